// Stand-in for LitePal's model base class (org.litepal.crud): save() inserts this object's
// String fields as one row of its class's table.
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field f : LitePal.fields(getClass())) {
                values.put(f.getName(), (String) f.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        // Always inserts; real LitePal updates an already saved object.
        return LitePal.db().insert(LitePal.table(getClass()), null, values) != -1;
    }
}
