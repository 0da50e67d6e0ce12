/*
 * Pins generated resource ids. The app_name constant must equal a fixed literal id, and a lookup
 * by that literal must return the same text as the constant. An AppCompat string id must also keep
 * a fixed value.
 */
package com.evvelix.android.ai.camera;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void tableIdsResolveToTheBuildsResources() {
        Context context = RuntimeEnvironment.getApplication();
        // com.example.cutout.R$string names app_name as 2131886192 (0x7f120070)
        assertEquals(2131886192, R.string.app_name);
        // Comparing the looked-up texts shows that the literal resolves in this build's resource
        // table, not only that two integers match.
        assertEquals(context.getString(R.string.app_name), context.getString(2131886192));
        // com.lorretec.R$string pins an AppCompat string at 0x7f120006
        assertEquals(0x7f120006, androidx.appcompat.R.string.abc_action_bar_home_description);
    }
}
