/*
 * Follows the menu's two paths with real activities: Play leads to HowMany, whose default and a
 * move to 3 rounds are checked before its Play saves the count and opens AddPlayers; Add leads to
 * add_question.
 */
package com.example.c3.a5secondrule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void menuLeadsToRoundsThenPlayersAndToOwnChallenges() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.play).performClick();
        Intent howManyIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(HowMany.class.getName(), howManyIntent.getComponent().getClassName());

        HowMany howMany = Robolectric.buildActivity(HowMany.class, howManyIntent).setup().get();
        TextView rounds = howMany.findViewById(R.id.playersRounds);
        // With no noRounds saved yet, HowMany shows the default 5.
        assertEquals("5", rounds.getText().toString());
        ((SeekBar) howMany.findViewById(R.id.seekArc)).setProgress(2);
        // Progress 2 shows 3, because the listener labels the bar with progress plus one.
        assertEquals("3", rounds.getText().toString());
        howMany.findViewById(R.id.play).performClick();
        Context context = RuntimeEnvironment.getApplication();
        // The count is saved as the string "3" in the same "MyPref" file that HowMany writes.
        assertEquals("3", context.getSharedPreferences("MyPref", 0).getString("noRounds", ""));
        assertEquals(AddPlayers.class.getName(),
                shadowOf(howMany).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.add).performClick();
        // getNextStartedActivity already took the first intent off the shadow, so this one is the
        // add button's.
        assertEquals(add_question.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
