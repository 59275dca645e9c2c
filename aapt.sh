#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes.jar on the class path, makes R with aapt
# and the resource apk that Robolectric reads, with the assets added after (aapt refuses their names).
set -e
cd "$(dirname "$0")"
mkdir -p target/classes target/generated-sources/r
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  mkdir -p "$dir"
  (cd "$dir" && jar xf "../$(basename "$aar")")
  if [ -f "$dir/classes.jar" ]; then (cd target/classes && jar xf "../../$dir/classes.jar"); fi
done
aapt package -f -m --auto-add-overlay --extra-packages cn.jzvd \
  -I /usr/share/android-framework-res/framework-res.apk -M src/main/AndroidManifest.xml \
  -S src/main/res -S target/aar/jiaozivideoplayer/res -J target/generated-sources/r -F target/resources.ap_
LC_ALL=C.UTF-8 jar uf target/resources.ap_ -C src/main assets
