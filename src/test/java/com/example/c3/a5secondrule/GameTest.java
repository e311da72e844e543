/*
 * Plays whole games through the real Game activity, reached as the app reaches it: names are
 * entered on AddPlayers, and the intent its Play starts is used to build Game. Time moves only
 * when Robolectric's main looper is idled, so the countdown, the sounds and the ad retries all run
 * as posted tasks that idleFor releases. Scores are read from "MyPref" under lower-case keys such
 * as playerone-score, and titles, score columns and visibility are read from the views. startGame
 * and takeTurn are shared with the history and own-challenge tests.
 */
package com.example.c3.a5secondrule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0);
    }

    /** Enters the names on AddPlayers and presses its Play, which starts the game. */
    static Game startGame(String rounds, String... names) {
        prefs().edit().putString("noRounds", rounds).commit();
        AddPlayers addPlayers = Robolectric.buildActivity(AddPlayers.class).setup().get();
        EditText name = addPlayers.findViewById(R.id.editText);
        for (String n : names) {
            name.setText(n);
            addPlayers.findViewById(R.id.imageButton).performClick();
        }
        addPlayers.findViewById(R.id.play).performClick();
        Intent intent = shadowOf(addPlayers).getNextStartedActivity();
        // Building Game from the started intent keeps any extras AddPlayers put in it, and setup
        // runs create, start and resume.
        return Robolectric.buildActivity(Game.class, intent).setup().get();
    }

    private static void idle(int seconds) {
        // idleFor advances the clock and runs every task due within that span, in order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Start, let the clock run out, then judge. */
    static void takeTurn(Game game, boolean completed) {
        game.findViewById(R.id.start).performClick();
        // The clock counts down from 8 (after 2 seconds it shows 6, after 4 it shows 4), so 9
        // seconds is past time-up and the judging buttons are showing.
        idle(9);
        game.findViewById(completed ? R.id.completed : R.id.failed).performClick();
    }

    private static String text(Game game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private static boolean shown(Game game, int id) {
        return game.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void twoPlayersPlayTwoRoundsAndPlayAgain() {
        Game game = startGame("2", "ann", "bob");
        // The title capitalises the stored name, so "ann" gives "Ann's\nTurn".
        assertEquals("Ann's\nTurn", text(game, R.id.title));
        assertFalse(text(game, R.id.question).isEmpty());

        View clock = game.findViewById(R.id.progressBar);
        game.findViewById(R.id.start).performClick();
        assertFalse(shown(game, R.id.start));
        idle(2);
        assertEquals("6", text(game, R.id.time));
        // getCreatedFromResId tells which drawable the clock background was loaded from, a
        // different one for each second left.
        assertEquals(R.drawable.clocksix, shadowOf(clock.getBackground()).getCreatedFromResId());
        idle(2);
        assertEquals("4", text(game, R.id.time));
        assertEquals(R.drawable.clockfour, shadowOf(clock.getBackground()).getCreatedFromResId());
        // Five more seconds take the clock from 4 past zero.
        idle(5);
        assertTrue(shown(game, R.id.timeup));
        assertTrue(shown(game, R.id.completed));
        assertTrue(shown(game, R.id.failed));
        assertFalse(shown(game, R.id.time));
        game.findViewById(R.id.completed).performClick();
        // A completed turn adds one point to that player's score.
        assertEquals(1, prefs().getInt("playerone-score", 0));
        assertEquals("Bob's\nTurn", text(game, R.id.title));
        assertTrue(shown(game, R.id.start));

        takeTurn(game, false);
        assertEquals(0, prefs().getInt("playertwo-score", 0));
        // After the last player in a round, the summary replaces the turn title, with 1/2 being
        // the round just ended over noRounds.
        assertEquals("End of round 1/2\n\nScores", text(game, R.id.title));
        // Names and scores are two newline-joined columns, one line per player in order of entry.
        assertEquals("ann\nbob", text(game, R.id.currentscores));
        assertEquals("1\n0", text(game, R.id.actualscores));
        assertTrue(shown(game, R.id.cont));

        game.findViewById(R.id.cont).performClick();
        assertEquals("Ann's\nTurn", text(game, R.id.title));
        assertFalse(shown(game, R.id.cont));
        takeTurn(game, true);
        takeTurn(game, false);
        assertEquals("Game over!\n\nFinal Scores", text(game, R.id.title));
        assertEquals("ann\nbob", text(game, R.id.currentscores));
        assertEquals("2\n0", text(game, R.id.actualscores));
        assertTrue(shown(game, R.id.playAgain));

        game.findViewById(R.id.playAgain).performClick();
        assertEquals(HowMany.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        // Play again puts the round count back to the default "5" and zeroes the scores.
        assertEquals("5", prefs().getString("noRounds", ""));
        assertEquals(0, prefs().getInt("playerone-score", -1));
    }

    @Test
    public void eightPlayersScoresStandBesideTheirNames() {
        // With eight players and one round, only the last one scores, so a misaligned column would
        // put the 1 on the wrong line.
        Game game = startGame("1", "p1", "p2", "p3", "p4", "p5", "p6", "p7", "p8");
        for (int player = 1; player <= 8; player++) {
            takeTurn(game, player == 8);
        }
        String[] names = text(game, R.id.currentscores).split("\n");
        String[] scores = text(game, R.id.actualscores).split("\n");
        assertEquals(names.length, scores.length);
        for (int i = 0; i < names.length; i++) {
            assertEquals("p" + (i + 1), names[i]);
            assertEquals(i == 7 ? "1" : "0", scores[i]);
        }
    }

    @Test
    public void theBannerIsEmptyAndAFailedInterstitialIsRetriedWithBackoff() {
        Game game = startGame("2", "ann", "bob");
        FrameLayout banner = game.findViewById(R.id.ad_view);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Every interstitial load reports a failure, and each retry waits twice as long as the one
        // before, from 2 seconds up to 64, where it stays.
        for (long seconds : new long[]{2, 4, 8, 16, 32, 64, 64}) {
            // idle runs the failure callback that is now due, which posts the next retry.
            looper.idle();
            // The wait is the next task's due time minus the current uptime.
            Duration wait = looper.getNextScheduledTaskTime().minusMillis(SystemClock.uptimeMillis());
            assertEquals(Duration.ofSeconds(seconds), wait);
            looper.idleFor(wait);
        }
    }

    @Test
    public void backAsksBeforeLeaving() {
        Game game = startGame("2", "ann", "bob");
        game.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(game.getString(R.string.sureleavethisgame),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // idle(0) runs the tasks already posted, such as the dialog's dismissal.
        idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
        assertEquals("Ann's\nTurn", text(game, R.id.title));
        // Cancel starts no activity and leaves the turn as it was.
        assertEquals(null, shadowOf(game).getNextStartedActivity());

        game.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(MainActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        // Confirming both starts MainActivity and finishes the game.
        assertTrue(game.isFinishing());
    }

    @Test
    public void soundsPlayOnlyWhenSoundIsOn() {
        String prefix = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/";
        // Each raw sound needs media info registered, here 5000 ms long, or ShadowMediaPlayer
        // rejects the data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(prefix + R.raw.start), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(prefix + R.raw.end), new ShadowMediaPlayer.MediaInfo(5000, 0));
        for (String sound : new String[]{"true", "false"}) {
            prefs().edit().putString("sound", sound).commit();
            Game game = startGame("2", "ann", "bob");
            // With sound off, the player is prepared but never started.
            ShadowMediaPlayer.State expected = sound.equals("true")
                    ? ShadowMediaPlayer.State.STARTED : ShadowMediaPlayer.State.PREPARED;
            game.findViewById(R.id.start).performClick();
            assertEquals(expected, shadowOf(game.player).getState());
            // The end sound waits for the clock: it is still prepared right after Start, and is
            // started after 8 seconds only when sound is on.
            assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(game.endPlayer).getState());
            idle(8);
            assertEquals(expected, shadowOf(game.endPlayer).getState());
        }
    }
}
