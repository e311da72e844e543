/*
 * Drives the AddPlayers screen under Robolectric through its real views: it types a name and
 * clicks the add button, removes and edits list rows, and presses Play. Because the "MyPref"
 * preferences persist across activities within a test, opening the screen a second time shows the
 * list that Play saved. Each test checks the toast, the adapter count and the stored keys such as
 * playerOne, noPlayers and the per-player scores.
 */
package com.example.c3.a5secondrule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddPlayersTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0);
    }

    private static AddPlayers open() {
        return Robolectric.buildActivity(AddPlayers.class).setup().get();
    }

    private static void add(AddPlayers screen, String name) {
        ((EditText) screen.findViewById(R.id.editText)).setText(name);
        screen.findViewById(R.id.imageButton).performClick();
    }

    private static ListView list(AddPlayers screen) {
        return screen.findViewById(R.id.myList);
    }

    private static String nextScreen(AddPlayers screen) {
        // getNextStartedActivity takes the last started intent from the shadow and gives null when
        // nothing was started, so the chain then fails with a NullPointerException.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void namesAreAddedRemovedEditedAndSaved() {
        // A score left over under the lower-case key for the third player lets the test check that
        // Play resets it to 0.
        prefs().edit().putInt("playerthree-score", 4).commit();
        AddPlayers screen = open();
        // A name of only spaces counts as empty: the warning toast appears and nothing is added.
        add(screen, "  ");
        assertEquals(screen.getString(R.string.PleaseEnter), ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(screen).getAdapter().getCount());

        for (String name : new String[]{"ann", "bob", "cat", "dan"}) {
            add(screen, name);
        }
        assertEquals("", ((EditText) screen.findViewById(R.id.editText)).getText().toString());
        assertEquals(4, list(screen).getAdapter().getCount());

        // Removing position 1 (bob) moves cat up into position 1.
        screen.getViewByPosition(1, list(screen)).findViewById(R.id.remove).performClick();
        assertEquals(3, list(screen).getAdapter().getCount());
        assertEquals("cat", list(screen).getAdapter().getItem(1));

        View row = screen.getViewByPosition(2, list(screen));
        EditText caption = (EditText) ((AddPlayers.ViewHolder) row.getTag()).caption;
        caption.setText("dave");
        // Calling the focus listener with false acts as the field losing focus, which is when the
        // edited name goes into the list.
        caption.getOnFocusChangeListener().onFocusChange(caption, false);

        screen.findViewById(R.id.play).performClick();
        assertEquals(Game.class.getName(), nextScreen(screen));
        assertEquals("ann", prefs().getString("playerOne", ""));
        assertEquals("cat", prefs().getString("playerTwo", ""));
        assertEquals("dave", prefs().getString("playerThree", ""));
        // noPlayers is stored as a string: "3", since one of the four names was removed.
        assertEquals("3", prefs().getString("noPlayers", ""));
        assertEquals(0, prefs().getInt("playerthree-score", -1));

        ListView again = list(open());
        assertEquals(3, again.getAdapter().getCount());
        assertEquals("dave", again.getAdapter().getItem(2));

        // The list's context is the activity that open() just built, which gives access to its
        // rows.
        AddPlayers reopened = (AddPlayers) again.getContext();
        EditText first = (EditText) ((AddPlayers.ViewHolder) reopened.getViewByPosition(0, again).getTag()).caption;
        // The field keeps focus, so no focus-loss event fires, and Play must still pick up "eve".
        assertTrue(first.requestFocus());
        first.setText("eve");
        reopened.findViewById(R.id.play).performClick();
        assertEquals("eve", prefs().getString("playerOne", ""));
    }

    @Test
    public void aTwentyFirstNameIsRefused() {
        AddPlayers screen = open();
        // Twenty-one names are tried but the cap is 20, so the last one gets the Max toast.
        for (int i = 1; i <= 21; i++) {
            add(screen, "p" + i);
        }
        assertEquals(screen.getString(R.string.Max), ShadowToast.getTextOfLatestToast());
        assertEquals(20, list(screen).getAdapter().getCount());

        screen.findViewById(R.id.play).performClick();
        ListView again = list(open());
        assertEquals(20, again.getAdapter().getCount());
        // p8 at index 7 shows that the saved list keeps the order of entry.
        assertEquals("p8", again.getAdapter().getItem(7));
        assertEquals("p20", again.getAdapter().getItem(19));
    }

    @Test
    public void fewerThanTwoRowsPlayWithTwoDefaultPlayers() {
        AddPlayers screen = open();
        // One name is fewer than two, so Play falls back to the two default names and a count of
        // 2.
        add(screen, "ann");
        screen.findViewById(R.id.play).performClick();
        assertEquals(Game.class.getName(), nextScreen(screen));
        assertEquals("Player One", prefs().getString("playerOne", ""));
        assertEquals("Player Two", prefs().getString("playerTwo", ""));
        assertEquals("2", prefs().getString("noPlayers", ""));
    }

    @Test
    public void backOpensHowMany() {
        AddPlayers screen = open();
        // Back does more than finish: it starts HowMany explicitly.
        screen.onBackPressed();
        assertEquals(HowMany.class.getName(), nextScreen(screen));
    }
}
