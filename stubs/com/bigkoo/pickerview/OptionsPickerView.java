// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview): the app only
// declares a field of this type.
package com.bigkoo.pickerview;

public class OptionsPickerView {
}
