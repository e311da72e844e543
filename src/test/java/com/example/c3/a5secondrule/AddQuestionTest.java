/*
 * Exercises add_question against its DBHelper2 database: the empty-list label, the warning for
 * empty input, adding, reopening and removing challenges, and the back button. The last test
 * starts real games through GameTest.startGame to show that own challenges join a new game's
 * truths with ids from 900 up, and that setting the "custom" preference to "false" keeps them out.
 */
package com.example.c3.a5secondrule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AddQuestionTest {

    static add_question open() {
        return Robolectric.buildActivity(add_question.class).setup().get();
    }

    /** Types into the focused field and presses the add button. */
    static void add(add_question screen, String text) {
        EditText input = screen.findViewById(R.id.optionTwo);
        input.requestFocus();
        // Setting the shadow's current focus makes the activity's getCurrentFocus return this
        // field.
        shadowOf(screen).setCurrentFocus(input);
        input.setText(text);
        screen.findViewById(R.id.imageButton2).performClick();
    }

    private static ListView list(add_question screen) {
        return screen.findViewById(R.id.myList);
    }

    private static DBHelper2 db() {
        return new DBHelper2(RuntimeEnvironment.getApplication());
    }

    @Test
    public void challengesAreAddedListedAndRemoved() {
        add_question screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyElement).getVisibility());
        add(screen, "");
        assertEquals(screen.getString(R.string.Nothing), ShadowToast.getTextOfLatestToast());
        assertEquals(0, db().getAllChallenges().size());

        add(screen, "sing");
        add(screen, "dance");
        assertEquals(View.GONE, screen.findViewById(R.id.emptyElement).getVisibility());
        assertEquals(2, list(screen).getAdapter().getCount());
        // Each stored text gets a trailing space, so "sing" is saved as "sing ".
        assertEquals(Arrays.asList("sing ", "dance "), db().getAllChallenges());

        // A fresh activity reloads from the database, which outlives the first activity.
        screen = open();
        assertEquals(View.GONE, screen.findViewById(R.id.emptyElement).getVisibility());
        assertEquals(2, list(screen).getAdapter().getCount());
        assertEquals("sing ", list(screen).getAdapter().getItem(0));

        // getView builds the row at position 0, and its remove button deletes both the list item
        // and the database row.
        list(screen).getAdapter().getView(0, null, list(screen)).findViewById(R.id.remove).performClick();
        assertEquals(1, list(screen).getAdapter().getCount());
        assertEquals(Arrays.asList("dance "), db().getAllChallenges());
    }

    @Test
    public void backOpensMainActivity() {
        add_question screen = open();
        screen.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ownChallengesJoinTheGameOnlyWhileCustomIsOn() {
        add_question screen = open();
        add(screen, "sing");
        add(screen, "dance");
        boolean[] found = new boolean[2];
        for (Game.Question question : GameTest.startGame("2", "ann", "bob").truths) {
            // Own challenges take ids of 900 plus their table position, so "sing", added first, is
            // 900 and "dance" is 901.
            if (question.getId() >= 900) {
                assertEquals(question.getId() == 900 ? "sing " : "dance ", question.optionOne);
                found[question.getId() - 900] = true;
            }
        }
        assertTrue(found[0] && found[1]);

        // custom is a string flag, and writing "false" turns own challenges off for the next game.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).edit()
                .putString("custom", "false").commit();
        for (Game.Question question : GameTest.startGame("2", "ann", "bob").truths) {
            assertTrue(question.getId() < 900);
        }
    }
}
