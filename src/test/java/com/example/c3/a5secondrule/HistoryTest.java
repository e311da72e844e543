/*
 * Checks how Game uses the DBHelper history: ids already recorded are left out of a new game's
 * truths, each challenge the game moves on to is appended, and when fewer than five unseen
 * challenges remain the history is cleared and the whole pool is used. Each test writes the
 * history directly before starting a game.
 */
package com.example.c3.a5secondrule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private static DBHelper history() {
        return new DBHelper(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aNewGameLeavesOutSeenChallengesAndRecordsEachOneItMovesOnTo() {
        for (int id = 1; id <= 3; id++) {
            history().insertQuestionId(id);
        }
        Game game = GameTest.startGame("2", "ann", "bob");
        // Duplicates in Challenges() are dropped before counting, and then the three seen ids are
        // subtracted.
        assertEquals(new HashSet<>(game.Challenges()).size() - 3, game.truths.size());
        for (Game.Question question : game.truths) {
            assertTrue(question.getId() > 3);
        }

        GameTest.takeTurn(game, false);
        List<String> seen = history().getAllQuestionIds();
        // One turn moves on once, giving the three seeded ids plus truths index 1, which is the
        // newest row and the challenge now shown.
        assertEquals(4, seen.size());
        assertEquals("" + game.truths.get(1).getId(), seen.get(3));
        assertEquals(game.truths.get(1).optionOne,
                ((TextView) game.findViewById(R.id.question)).getText().toString());
    }

    @Test
    public void fewerThanFiveUnseenBringsBackTheWholePool() {
        for (int id = 5; id <= 245; id++) {
            history().insertQuestionId(id);
        }
        Game game = GameTest.startGame("2", "ann", "bob");
        assertEquals(new HashSet<>(game.Challenges()).size(), game.truths.size());
        assertEquals(new ArrayList<String>(), history().getAllQuestionIds());
    }
}
