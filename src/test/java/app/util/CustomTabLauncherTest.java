/*
 * Checks that the custom-tab launcher starts a view intent for one browser package that carries
 * the page address, a close icon and a single "Copy" menu item. It also checks that sending that
 * item's pending intent with an address puts the address on the clipboard. The test builds one
 * activity with Robolectric and reads the started intent from its shadow. It then plays the
 * browser's part by sending the pending intent itself.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CustomTabLauncherTest {

    @Test
    public void aLinkOpensInTheBrowserWithACopyAction() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomTabLauncher.INSTANCE.openInCustomTab(activity, "https://indiahandmade.example/returns");
        // getNextStartedActivity pops the intent the launcher started, so it has to follow
        // openInCustomTab.
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals("https://indiahandmade.example/returns", tab.getDataString());
        // The close icon comes back as a bitmap, and only its width of 24 is checked.
        Bitmap closeIcon = tab.getParcelableExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON");
        assertEquals(24, closeIcon.getWidth());
        ArrayList<Bundle> items = tab.getParcelableArrayListExtra("android.support.customtabs.extra.MENU_ITEMS");
        assertEquals(1, items.size());
        assertEquals("Copy", items.get(0).getString("android.support.customtabs.customaction.MENU_ITEM_TITLE"));

        // The browser sends the action with the page's address filled in.
        PendingIntent copy = items.get(0).getParcelable("android.support.customtabs.customaction.PENDING_INTENT");
        // The fill-in intent's data has a "#policy" fragment that the launched link lacked, so the
        // clipboard check proves the copied text comes from the sent data and not from the first
        // link.
        copy.send(activity, 0, new Intent().setData(Uri.parse("https://indiahandmade.example/returns#policy")));
        // Idling the main looper lets the pending intent's receiver run before the clipboard is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://indiahandmade.example/returns#policy", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
