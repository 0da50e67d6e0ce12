/*
 * Checks that a row written to the link_history table through one LinkDbHelper survives a second
 * helper on the same database file running onUpgrade from version 1 to 2.
 */
package util;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinkDbHelperTest {

    @Test
    public void historyKeepsItsRowsWhenHomeReRunsTheUpgrade() {
        LinkDbHelper verify = new LinkDbHelper(RuntimeEnvironment.getApplication(), "link_history.db", null, 2);
        SQLiteDatabase db = verify.getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("link", "https://example.invalid/p/1");
        row.put("time", "1");
        row.put("type", "likes");
        db.insert("link_history", null, row);

        LinkDbHelper home = new LinkDbHelper(RuntimeEnvironment.getApplication(), "link_history.db", null, 2);
        // Called directly on version 2 to repeat the upgrade a second opener could run; if it
        // dropped or recreated the table, the count below would be 0.
        home.onUpgrade(home.getWritableDatabase(), 1, 2);

        Cursor cursor = db.rawQuery("select * from link_history where type like ? order by id desc;", new String[]{"likes"});
        assertEquals(1, cursor.getCount());
        cursor.close();
    }
}
