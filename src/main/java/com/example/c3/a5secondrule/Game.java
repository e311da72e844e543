/*
 * Runs one pass-and-play session of a timed challenge game inside a single activity, with every
 * control wired up in onCreate. A player presses start, an eight-second countdown runs, and the
 * turn ends with either completed, which adds a point to that player's score in the "MyPref"
 * preferences, or failed, which adds nothing. Turns move through players 1 to noOfPlayers, and
 * each wrap back to player one ends a round and shows a score table; once round passes
 * totalNumRounds, the final scores replace the play area. Challenges come from Challenges(), minus
 * the ids already in mydb's history, deduplicated by text and shuffled into truths, and count
 * marks the one on screen. A bottom banner and a round-gated interstitial run alongside the game,
 * and the interstitial reloads with backoff after failures.
 */
package com.example.c3.a5secondrule;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.microsoft.appcenter.analytics.Analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Registers itself as the listener of the single interstitial in createInterstitialAd, so the
 * load, display and hide callbacks below decide when that one ad object is reloaded.
 */
public class Game extends AppCompatActivity implements MaxAdListener {
    /**
     * 1-based number of the player whose turn it is. GetNextPlayerNo moves it on and wraps it back
     * to 1 after noOfPlayers, and updateScore and GetNextPlayerName key on it.
     */
    public int playerNumber;
    /**
     * 1-based number of the round being played. It is bumped whenever playerNumber wraps to 1, and
     * the game-over screen appears once it exceeds totalNumRounds.
     */
    public int round;
    /**
     * Index into truths of the challenge currently on screen. It is incremented before each new
     * challenge is shown and reset to 0 whenever truths is rebuilt.
     */
    public int count;
    /**
     * Read from the "noPlayers" string preference in onCreate, with a default of 2. It bounds the
     * player rotation and sets how many rows the score table shows.
     */
    public int noOfPlayers;
    /**
     * Parsed from the "noRounds" string preference in onCreate, with a default of "5". It is
     * compared against round after every wrap to player one.
     */
    public int totalNumRounds;
    /**
     * Working deck of challenges. After onCreate it only ever holds a shuffled ArrayList with no
     * two entries sharing a text, so get(count) is an indexed lookup rather than a walk through
     * the LinkedList that Challenges() returns.
     */
    public List<Question> truths;
    /**
     * Start and end sounds are created once in onCreate and released in onDestroy. Each play is
     * skipped when the "sound" preference is not "true" or when the player is null.
     */
    public MediaPlayer player;
    public MediaPlayer endPlayer;
    /**
     * Countdown for the current turn. A new one is created on every start press, and only the
     * latest is reachable for cancelling in onDestroy.
     */
    public CountDownTimer timer;
    /**
     * The "MyPref" store and one editor taken from it in onCreate. loadAds and the completed
     * game-over path reuse this editor, while several methods open their own handle on the same
     * store.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Set to true at every point where a pre-turn or round-summary screen is shown.
     */
    public boolean cantap;
    /**
     * Receives the id of each challenge drawn after the first. onCreate filters the deck against
     * the ids it returns, and it is cleared whenever the deck is rebuilt.
     */
    public DBHelper mydb;
    /**
     * Source of the custom challenge texts read by Challenges(). It has to be constructed before
     * Challenges() first runs, or that call dereferences null.
     */
    public DBHelper2 mydb2;
    /**
     * String flag copied from the "custom" preference, with a default of "true". Challenges()
     * appends the custom challenges only when it equals "true" exactly.
     */
    public String custom;
    /**
     * Starts at 0 in onCreate and goes up by one each time a countdown finishes.
     */
    public int adCounter;
    /**
     * Copied from the "removeAds" preference in onCreate. When it is true, loadAds shows no
     * interstitial; the banner is loaded before this is read and does not depend on it.
     */
    public boolean removeallads;
    private MaxInterstitialAd interstitialAd;
    private AdView adView;
    /**
     * Number of consecutive interstitial load failures. It is reset to 0 on a successful load and
     * sets the backoff delay in onAdLoadFailed.
     */
    private int retryAttempt;

    /**
     * Builds the single interstitial, with this activity as both context and listener, and starts
     * its first load. onCreate calls this once; every later load comes from the listener callbacks
     * below.
     */
    void createInterstitialAd() {
        interstitialAd = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", this);
        interstitialAd.setListener(this);

        // Load the first ad
        interstitialAd.loadAd();
    }

    /**
     * Clearing the failure count here means the next failed load starts the backoff again at its
     * shortest delay instead of continuing from the last step.
     */
    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return
        // 'true'
        retryAttempt = 0;
    }

    /**
     * Schedules a reload instead of loading at once, so repeated failures are spaced out with
     * growing gaps rather than requested back to back.
     */
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays, up to a maximum
        // delay (in this case 64 seconds)

        retryAttempt++;
        // Worked example: the first failure waits 2^1 = 2 s and the third waits 2^3 = 8 s. From
        // the sixth failure on, min caps the exponent at 6, so every later retry waits 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

        // The no-argument Handler binds to the looper of the calling thread, so the retry runs on
        // whatever thread delivered this callback. Once the activity is destroyed it loads
        // nothing, which ends the chain.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed())
                    interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    public void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Interstitial ad failed to display. Load the next ad.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        // interstitial ad is hidden. Pre-load the next ad
        interstitialAd.loadAd();
    }

    /**
     * Order matters here. The layout must be set before any findViewById. The banner must be
     * loaded before getMarginBottom reads its height. custom and mydb2 must be set before
     * Challenges() runs. Every listener created below captures the final view references declared
     * in this method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adCounter = 0;

        // Keeps the display awake and hides the status bar while the game is open, because a
        // countdown runs for several seconds with no input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        setContentView(R.layout.activity_game);
        // adContainerView must be bound before loadBanner, which empties it and inserts the
        // AdView.
        adContainerView = findViewById(R.id.ad_view);

        loadBanner();

        // MediaPlayer.create returns null when a sound cannot be prepared. That is why the start
        // and finish code null-check these players before starting them.
        player = MediaPlayer.create(this, R.raw.start);
        endPlayer = MediaPlayer.create(this, R.raw.end);

        createInterstitialAd();

        round = 1;
        // Settings read here stay fixed for the session. The "sound" preference is the exception:
        // the start and finish code read it again on every turn.
        pref = getSharedPreferences("MyPref", MODE_PRIVATE);
        removeallads = pref.getBoolean("removeAds", false);
        custom = pref.getString("custom", "true");
        editor = pref.edit();
        // Marks that no interstitial has been shown yet in this game. loadAds sets the same key to
        // true when it shows one.
        editor.putBoolean("adShown", false);
        editor.commit();
        editor.apply();
        // parseInt throws NumberFormatException if the stored round count is not a decimal
        // integer, so the preference has to hold digits only. The default "5" gives five rounds.
        totalNumRounds = Integer.parseInt(pref.getString("noRounds", "5"));
        // Reports the chosen round count as an analytics event, with the number passed as a string
        // parameter.
        Map<String, String> params = new HashMap<String, String>();
        params.put("NumRounds", totalNumRounds + "");
        Analytics.trackEvent("NumRounds", params);

        // Every game starts with player one on the first challenge of the deck.
        playerNumber = 1;
        count = 0;
        cantap = true;

        // Constructed before the first Challenges() call below, because that method reads the
        // custom challenges from it.
        mydb2 = new DBHelper2(this);

        //----------------------------------------------------Countdown Timer----------------------------------------------------
        final ImageView progressBar = findViewById(R.id.progressBar);
        final TextView time = findViewById(R.id.time);

        // Raises the timer image by the bottom margin computed from the screen size plus the
        // banner height, leaving room for the banner beneath it. The same margin is applied to
        // cont, start and playAgain below.
        int margin = getMarginBottom();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                margin);

        progressBar.setLayoutParams(layoutParams);
        progressBar.requestLayout();

        //bind the views
        final TextView title = findViewById(R.id.title);
        // The header shows whose turn it is before the first start press.
        title.setText(GetNextPlayerName(playerNumber));

        final TextView question = findViewById(R.id.question);
        // Long challenge texts scroll inside the TextView, and the scrollbar stays visible instead
        // of fading.
        question.setMovementMethod(new ScrollingMovementMethod());
        question.setScrollbarFadingEnabled(false);

        final TextView timeup = findViewById(R.id.timeup);
        // scoreNames and actualScores form a two-column score table. One column is filled by
        // playerNames and the other by getScores, in the same player order, so row n of each
        // belongs to player n.
        final TextView scoreNames = findViewById(R.id.currentscores);
        final TextView actualScores = findViewById(R.id.actualscores);
        final Button completed = findViewById(R.id.completed);
        final Button failed = findViewById(R.id.failed);
        final Button start = findViewById(R.id.start);
        final Button cont = findViewById(R.id.cont);
        // The score table and play again sit in this scroller, so a long list of players can be
        // scrolled. Its scrollbar also stays visible.
        final ScrollView scroller = findViewById(R.id.ScrollView);
        scroller.setScrollbarFadingEnabled(false);
        final Button playAgain = findViewById(R.id.playAgain);


        //bind the custom fonts
        Typeface ddss = Typefaces.get(getApplicationContext(), "fonts/dd.ttf");
        Typeface chaneyLightItalic = Typefaces.get(getApplicationContext(), "fonts/ch.ttf");
        Typeface gillsansRegular = Typeface.createFromAsset(getAssets(), "fonts/gil.otf");

        //assign the font typeface
        title.setTypeface(ddss);
        start.setTypeface(gillsansRegular);
        time.setTypeface(ddss);
        cont.setTypeface(gillsansRegular);
        scoreNames.setTypeface(chaneyLightItalic);
        actualScores.setTypeface(chaneyLightItalic);
        playAgain.setTypeface(gillsansRegular);
        // Each getMarginBottom call recomputes the same value from the display metrics and the
        // banner size. Applying it to cont, start and playAgain keeps these buttons at the same
        // height above the banner as the timer image.
        int marginCont = getMarginBottom();
        RelativeLayout.LayoutParams layoutParamsCont = (RelativeLayout.LayoutParams) cont.getLayoutParams();
        layoutParamsCont.setMargins(layoutParamsCont.leftMargin,
                layoutParamsCont.topMargin,
                layoutParamsCont.rightMargin,
                marginCont);

        cont.setLayoutParams(layoutParamsCont);
        cont.requestLayout();

        int marginBtn = getMarginBottom();
        RelativeLayout.LayoutParams layoutParamsBtn = (RelativeLayout.LayoutParams) start.getLayoutParams();
        layoutParamsBtn.setMargins(layoutParamsBtn.leftMargin,
                layoutParamsBtn.topMargin,
                layoutParamsBtn.rightMargin,
                marginBtn);

        start.setLayoutParams(layoutParamsBtn);
        start.requestLayout();

        int marginPlayAgain = getMarginBottom();
        RelativeLayout.LayoutParams layoutParamsPlayAgain = (RelativeLayout.LayoutParams) playAgain.getLayoutParams();
        layoutParamsPlayAgain.setMargins(layoutParamsPlayAgain.leftMargin,
                layoutParamsPlayAgain.topMargin,
                layoutParamsPlayAgain.rightMargin,
                marginPlayAgain);

        playAgain.setLayoutParams(layoutParamsPlayAgain);
        playAgain.requestLayout();


        question.setTypeface(chaneyLightItalic);
        timeup.setTypeface(ddss);
        completed.setTypeface(ddss);
        failed.setTypeface(ddss);
        //----------------------------------------------------------------------------------------------------------------
        //set up the database and populate it with question objects
        truths = Challenges();
        mydb = new DBHelper(this);
        // Stored ids come back as strings and are converted with TryParseInt before being compared
        // to each challenge id. A null result skips the filter entirely.
        ArrayList<String> listValues = mydb.getAllQuestionIds();
        ArrayList<Question> RemoveThesetruths = new ArrayList<Question>();

        if (listValues != null) {

            // For every stored id, each challenge with that id is queued for removal. Many
            // English-only entries share one id, so a single stored id can queue all of them.
            // removeAll then matches through Question.equals, which compares text, so it also
            // drops any other entry whose text equals a queued one.
            for (String setting : listValues) {
                for (Question truth : truths) {
                    // Negative ids are never compared against the history.
                    if (truth.getId() > -1) {
                        if (truth.getId() == TryParseInt(setting)) {
                            // Id 900 belongs to the first custom challenge. It is exempt here, so
                            // that challenge stays in the deck even after it was recorded.
                            if (TryParseInt(setting) != 900) {
                                RemoveThesetruths.add(truth);
                            }

                        }
                    }
                }
            }
        }

        //remove questions
        truths.removeAll(RemoveThesetruths);

        //if theres less than 5 left populate with new questions and dump the database
        if (truths.size() < 5) {
            // With fewer than 5 unseen challenges left, the whole deck is rebuilt and the history
            // is cleared, so the session starts again from everything. Example: 4 left after
            // filtering triggers this reset; 5 do not.
            truths = Challenges();
            mydb.DeleteAllRows();
        }


        //remove duplicate values

        Set<Question> uniqueQuestions = new HashSet<Question>(truths.size());
        // Question compares by its text, so of the entries that share a text only one is kept.
        uniqueQuestions.addAll(truths);

        // The set loses the list's order, and the shuffle below gives the session a random order.
        // The result is an ArrayList, so later get(count) calls are indexed.
        List<Question> listOfUniqueQuestions = new ArrayList<Question>(uniqueQuestions.size());
        listOfUniqueQuestions.addAll(uniqueQuestions);

        Collections.shuffle(listOfUniqueQuestions);

        truths = listOfUniqueQuestions;
        // The first challenge is shown straight away. Unlike the ones drawn later, it is not
        // passed to insertQuestionId here.
        question.setText(listOfUniqueQuestions.get(count).optionOne);

        // As with the round count, parseInt throws if the stored value is not digits. The default
        // "2" gives two players.
        noOfPlayers = Integer.parseInt(pref.getString("noPlayers", "2"));

        // Handles play again. It stores "5" as the round count, zeroes the scores under the eight
        // spelled-out score keys, and opens HowMany. It does not finish this activity.
        class myListener implements View.OnClickListener {
            public void onClick(View v) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("noRounds", "5");

                editor.putInt("playerone-score", 0);
                editor.putInt("playertwo-score", 0);
                editor.putInt("playerthree-score", 0);
                editor.putInt("playerfour-score", 0);
                editor.putInt("playerfive-score", 0);
                editor.putInt("playersix-score", 0);
                editor.putInt("playerseven-score", 0);
                editor.putInt("playereight-score", 0);


                // commit writes synchronously, so the reset scores are already stored when HowMany
                // starts.
                editor.commit();
                editor.apply();
                Intent intent = new Intent(Game.this, HowMany.class);
                startActivity(intent);
            }
        }
        playAgain.setOnClickListener(new myListener());

        //set on click listener to complete
        View.OnClickListener handlerCompleted = new View.OnClickListener() {
            // Handles a completed turn. The score is added before playerNumber advances, because
            // updateScore keys on the player who just finished.
            public void onClick(View v) {

                //score
                updateScore(playerNumber);
                // Advancing before the round check means playerNumber already names the next
                // player when the header is set.
                playerNumber = (GetNextPlayerNo(playerNumber, noOfPlayers));
                title.setText(GetNextPlayerName(playerNumber));

                // A wrap back to player one ends a round. loadAds then sees the number of the
                // round about to begin, which is past totalNumRounds when the game has just ended.
                if (playerNumber == 1) {
                    round++;
                    loadAds();
                }

                //check if game is over
                if (round > totalNumRounds) {
                    // The game ends when the freshly bumped round exceeds the total. Example with
                    // 2 players and 5 rounds: after player two's fifth turn, playerNumber wraps to
                    // 1, round becomes 6, and 6 > 5.
                    scoreNames.setText(playerNames(noOfPlayers, pref));
                    actualScores.setText(getScores(noOfPlayers, pref));

                    //gameover
                    Analytics.trackEvent("CompletedGame");

                    // On this completed path the game-over title is a fixed English string
                    // whatever the locale.
                    title.setText("GAME OVER!"
                            + "\n\nFinal Scores");

                    // The final screen hides every play control and leaves the title, the score
                    // table and play again.
                    title.setVisibility(View.VISIBLE);
                    question.setVisibility(View.GONE);
                    start.setVisibility(View.GONE);
                    timeup.setVisibility(View.GONE);
                    completed.setVisibility(View.GONE);
                    failed.setVisibility(View.GONE);
                    // Stores the game-over flag through the shared editor with a synchronous
                    // commit.
                    editor.putBoolean("gameover", true);
                    editor.commit();
                    editor.apply();
                    actualScores.setVisibility(View.VISIBLE);
                    scoreNames.setVisibility(View.VISIBLE);
                    scroller.setVisibility(View.VISIBLE);
                    playAgain.setVisibility(View.VISIBLE);
                }
                else {

                    // Between rounds: the score table and cont are shown instead of the next
                    // challenge, and the next challenge is drawn only when cont is pressed.
                    if (playerNumber == 1) {
                        // round is stepped back by one only to print the round just finished, then
                        // restored after the title is built. Example: after round 3 ends, round is
                        // 4; the title shows 3/5 and round ends at 4 again.
                        round--;
                        title.setVisibility(View.VISIBLE);
                        question.setVisibility(View.GONE);
                        start.setVisibility(View.GONE);
                        timeup.setVisibility(View.GONE);
                        completed.setVisibility(View.GONE);
                        failed.setVisibility(View.GONE);
                        actualScores.setVisibility(View.VISIBLE);
                        scoreNames.setVisibility(View.VISIBLE);
                        scroller.setVisibility(View.VISIBLE);
                        cont.setVisibility(View.VISIBLE);
                        cantap = true;
                        SharedPreferences pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                        scoreNames.setText(playerNames(noOfPlayers, pref));
                        actualScores.setText(getScores(noOfPlayers, pref));
                        title.setText(getString(R.string.EndOfRound)
                                + " " + round + "/" + totalNumRounds + "\n\n" + getString(R.string.Scores));
                        round++;
                    } else {
                        // Same round, next player: moves to the next challenge, shows it, and
                        // records its id in mydb's history.
                        count++;
                        question.setText(truths.get(count).optionOne);
                        mydb.insertQuestionId(truths.get(count).getId());

                        //if all questions answered
                        if (count + 2 > truths.size()
                                ) {
                            //restart with a fresh list of questions
                            count = 0;
                            // Reached when count points at the last entry, because count + 2 >
                            // size holds when count = size - 1 (for example 49 + 2 > 50). The
                            // challenge just shown stays on screen while Challenges() rebuilds the
                            // whole deck. The deck is then deduplicated, reshuffled and the
                            // history cleared, and count restarts at 0.
                            truths = Challenges();

                            //create new list of questions and remove duplicates

                            Set<Question> uniqueQuestions = new HashSet<Question>(truths.size());
                            uniqueQuestions.addAll(truths);

                            List<Question> listOfUniqueQuestions = new ArrayList<Question>(uniqueQuestions.size());
                            listOfUniqueQuestions.addAll(uniqueQuestions);

                            Collections.shuffle(listOfUniqueQuestions);

                            // truths is replaced only after deduplication, so it keeps holding an
                            // ArrayList of unique texts.
                            truths = listOfUniqueQuestions;
                            //delete all rows till empty
                            mydb.DeleteAllRows();


                        }

                        // Back to the pre-turn screen: header, challenge and start are visible,
                        // and the result buttons are hidden.
                        title.setVisibility(View.VISIBLE);
                        question.setVisibility(View.VISIBLE);
                        start.setVisibility(View.VISIBLE);
                        timeup.setVisibility(View.GONE);
                        completed.setVisibility(View.GONE);
                        failed.setVisibility(View.GONE);
                        cantap = true;
                        title.setText(GetNextPlayerName(playerNumber));

                    }
                }
            }
        };
        completed.setOnClickListener(handlerCompleted);

        //set on click listener to fail
        View.OnClickListener handlerFailed = new View.OnClickListener() {
            // Handles a failed turn. The flow matches the completed handler except that no score
            // is added. A change to the round, deck or ad handling has to be made in both
            // handlers, and the deck handling in cont as well.
            public void onClick(View v) {

                playerNumber = (GetNextPlayerNo(playerNumber, noOfPlayers));
                title.setText(GetNextPlayerName(playerNumber));

                if (playerNumber == 1) {
                    round++;
                    loadAds();
                }

                //check if game is over
                if (round > totalNumRounds) {

                    scoreNames.setText(playerNames(noOfPlayers, pref));
                    actualScores.setText(getScores(noOfPlayers, pref));

                    //gameover
                    Analytics.trackEvent("CompletedGame");

                    // English locales get a fixed "Final Scores" line; other locales use the
                    // localized Scores string.
                    if (getResources().getConfiguration().locale.getLanguage().equals("en")) {
                        title.setText(getString(R.string.GameOver)
                                + "\n\nFinal Scores");
                    } else {
                        title.setText(getString(R.string.GameOver)
                                + "\n\n" + getString(R.string.Scores));
                    }


                    title.setVisibility(View.VISIBLE);
                    question.setVisibility(View.GONE);
                    start.setVisibility(View.GONE);
                    timeup.setVisibility(View.GONE);
                    completed.setVisibility(View.GONE);
                    failed.setVisibility(View.GONE);
                    actualScores.setVisibility(View.VISIBLE);
                    scoreNames.setVisibility(View.VISIBLE);
                    scroller.setVisibility(View.VISIBLE);
                    playAgain.setVisibility(View.VISIBLE);

                }
                else {

                    // The same round-summary screen as in the completed handler, including the
                    // temporary round decrement for the title.
                    if (playerNumber == 1) {
                        round--;
                        title.setVisibility(View.VISIBLE);
                        question.setVisibility(View.GONE);
                        start.setVisibility(View.GONE);
                        timeup.setVisibility(View.GONE);
                        completed.setVisibility(View.GONE);
                        failed.setVisibility(View.GONE);
                        actualScores.setVisibility(View.VISIBLE);
                        scoreNames.setVisibility(View.VISIBLE);
                        scroller.setVisibility(View.VISIBLE);
                        cont.setVisibility(View.VISIBLE);
                        cantap = true;
                        SharedPreferences pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                        scoreNames.setText(playerNames(noOfPlayers, pref));
                        actualScores.setText(getScores(noOfPlayers, pref));
                        title.setText(getString(R.string.EndOfRound)
                                + " " + round + "/" + totalNumRounds + "\n\n" + getString(R.string.Scores));
                        round++;
                    } else {
                        // Draws the next challenge and records its id, rebuilding the deck when
                        // its last entry is reached, as in the completed handler.
                        count++;
                        question.setText(truths.get(count).optionOne);
                        mydb.insertQuestionId(truths.get(count).getId());

                        //if all questions answered
                        if (count + 2 > truths.size()
                                ) {
                            //restart with a fresh list of questions
                            count = 0;
                            truths = Challenges();

                            //create new list of questions and remove duplicates

                            Set<Question> uniqueQuestions = new HashSet<Question>(truths.size());
                            uniqueQuestions.addAll(truths);

                            List<Question> listOfUniqueQuestions = new ArrayList<Question>(uniqueQuestions.size());
                            listOfUniqueQuestions.addAll(uniqueQuestions);

                            //shuffle the questions
                            Collections.shuffle(listOfUniqueQuestions);

                            truths = listOfUniqueQuestions;

                            //delete all rows till empty
                            mydb.DeleteAllRows();


                        }

                        //show different elements upon completion
                        title.setVisibility(View.VISIBLE);
                        question.setVisibility(View.VISIBLE);
                        start.setVisibility(View.VISIBLE);
                        timeup.setVisibility(View.GONE);
                        completed.setVisibility(View.GONE);
                        failed.setVisibility(View.GONE);
                        cantap = true;
                        title.setText(GetNextPlayerName(playerNumber));

                    }
                }
            }
        };
        failed.setOnClickListener(handlerFailed);

        //set on click listener for start
        View.OnClickListener handlerStart = new View.OnClickListener() {
            // Handles start: plays the optional start sound, then shows the countdown screen with
            // the timer image and the seconds text.
            public void onClick(View v) {

                // The preference is read again on every press rather than cached in a field.
                if (pref.getString("sound", "true").equals("true")) {
                    if (player != null)
                        player.start();
                }
                // only play the start sound if the player isnt just null
                start.setVisibility(View.GONE);
                // The timer image and seconds text are visible only while a countdown runs;
                // onFinish hides them again.
                progressBar.setVisibility(View.VISIBLE);
                time.setVisibility(View.VISIBLE);
                // An eight-second countdown with one-second ticks. start is hidden for the rest of
                // the turn, so it cannot be pressed again until completed, failed or cont shows
                // it.
                timer = new CountDownTimer(8000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        // Integer division truncates, so 7,990 ms left gives 7 and 999 ms left
                        // gives 0. The clock image is chosen from this whole-second value.
                        long seconds = millisUntilFinished / 1000;


                        // Each whole second from 7 down to 1 has its own clock image, and 0 shows
                        // the end image.
                        if (seconds == 7)
                            progressBar.setBackground(getResources().getDrawable(R.drawable.clockseven));
                        if (seconds == 6)
                            progressBar.setBackground(getResources().getDrawable(R.drawable.clocksix));
                        if (seconds == 5)
                            progressBar.setBackground(getResources().getDrawable(R.drawable.clockfive));
                        if (seconds == 4)
                            progressBar.setBackground(getResources().getDrawable(R.drawable.clockfour));
                        if (seconds == 3)
                            progressBar.setBackground(getResources().getDrawable(R.drawable.clockthree));
                        if (seconds == 2)
                            progressBar.setBackground(getResources().getDrawable(R.drawable.clocktwo));
                        if (seconds == 1)
                            progressBar.setBackground(getResources().getDrawable(R.drawable.clockone));
                        if (seconds == 0)
                            progressBar.setBackground(getResources().getDrawable(R.drawable.end));
                        if (seconds == 11222)
                            progressBar.setBackground(getResources().getDrawable(R.drawable.clockone));

                        // The number shown is the same truncated whole-second value that picked
                        // the image.
                        time.setText(seconds + "");


                    }

                    // The turn's time is up: the end sound plays if enabled, and the result
                    // buttons replace the challenge and header.
                    public void onFinish() {

                        if (pref.getString("sound", "true").equals("true")) {
                            if (endPlayer != null)
                                endPlayer.start();
                        }

                        adCounter++;

                        // Resets the timer image to the seven image, ready for the next countdown.
                        progressBar.setBackground(getResources().getDrawable(R.drawable.clockseven));

                        timeup.setVisibility(View.VISIBLE);
                        // Completed and failed are made visible here and nowhere else in this
                        // class, so a result is chosen only after a countdown has finished.
                        completed.setVisibility(View.VISIBLE);
                        failed.setVisibility(View.VISIBLE);
                        time.setVisibility(View.GONE);
                        // INVISIBLE rather than GONE keeps the timer image's space in the layout.
                        progressBar.setVisibility(View.INVISIBLE);

                        question.setVisibility(View.GONE);
                        title.setVisibility(View.GONE);


                    }
                }.start();


            }
        };
        start.setOnClickListener(handlerStart);

        // Handles cont on the round summary. It draws the next challenge the same way the turn
        // handlers do, then hides the score table and returns to the pre-turn screen for the
        // current player, which after a round is player one.
        class myListenerCont implements View.OnClickListener {
            public void onClick(View v) {

                // Draws the challenge for the new round's first turn and records its id in the
                // history.
                count++;
                question.setText(truths.get(count).optionOne);
                mydb.insertQuestionId(truths.get(count).getId());

                //check all questions been answered
                if (count + 2 > truths.size()
                        ) {
                    //restart with a fresh list of questions
                    count = 0;
                    // Rebuilds the deck once its last entry is reached, exactly as in the turn
                    // handlers.
                    truths = Challenges();

                    //create new list of questions and remove duplicates

                    Set<Question> uniqueQuestions = new HashSet<Question>(truths.size());
                    uniqueQuestions.addAll(truths);

                    List<Question> listOfUniqueQuestions = new ArrayList<Question>(uniqueQuestions.size());
                    listOfUniqueQuestions.addAll(uniqueQuestions);
                    Collections.shuffle(listOfUniqueQuestions);

                    truths = listOfUniqueQuestions;

                    //delete all rows till empty
                    mydb.DeleteAllRows();


                }


                //hide different elements until completion or fail
                title.setVisibility(View.VISIBLE);
                question.setVisibility(View.VISIBLE);
                start.setVisibility(View.VISIBLE);

                timeup.setVisibility(View.GONE);
                completed.setVisibility(View.GONE);
                failed.setVisibility(View.GONE);
                cantap = true;
                title.setText(GetNextPlayerName(playerNumber));
                // Hiding the score table and cont keeps the summary from staying on screen during
                // the next turn.
                actualScores.setVisibility(View.GONE);
                scoreNames.setVisibility(View.GONE);
                scroller.setVisibility(View.GONE);
                cont.setVisibility(View.GONE);
            }
        }
        cont.setOnClickListener(new myListenerCont());

    }


    //method to update score of a particular player
    public int updateScore(int playerNo) {
        // Adds one point to player playerNo's stored score and returns the new total. Players 1 to
        // 8 use spelled-out keys such as "playerone-score"; players 9 to 20 use numbered keys such
        // as "player9-score". These are the same keys getScores reads. Any other number writes
        // nothing and returns 0. The commit is synchronous, so score tables built right after a
        // turn read the new value. Example: a stored 3 for player two becomes 4, and 4 is
        // returned.
        int current = 0;

        SharedPreferences pref = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        if (playerNo == 1) {
            current = pref.getInt("playerone-score", 0);
            current++;
            editor.putInt("playerone-score", current);
        } else if (playerNo == 2) {
            current = pref.getInt("playertwo-score", 0);
            current++;
            editor.putInt("playertwo-score", current);
        } else if (playerNo == 3) {
            current = pref.getInt("playerthree-score", 0);
            current++;
            editor.putInt("playerthree-score", current);
        } else if (playerNo == 4) {
            current = pref.getInt("playerfour-score", 0);
            current++;
            editor.putInt("playerfour-score", current);
        } else if (playerNo == 5) {
            current = pref.getInt("playerfive-score", 0);
            current++;
            editor.putInt("playerfive-score", current);
        } else if (playerNo == 6) {
            current = pref.getInt("playersix-score", 0);
            current++;
            editor.putInt("playersix-score", current);
        } else if (playerNo == 7) {
            current = pref.getInt("playerseven-score", 0);
            current++;
            editor.putInt("playerseven-score", current);
        } else if (playerNo == 8) {
            current = pref.getInt("playereight-score", 0);
            current++;
            editor.putInt("playereight-score", current);
        } else if (playerNo == 9) {
            current = pref.getInt("player9-score", 0);
            current++;
            editor.putInt("player9-score", current);
        } else if (playerNo == 10) {
            current = pref.getInt("player10-score", 0);
            current++;
            editor.putInt("player10-score", current);
        } else if (playerNo == 11) {
            current = pref.getInt("player11-score", 0);
            current++;
            editor.putInt("player11-score", current);
        } else if (playerNo == 12) {
            current = pref.getInt("player12-score", 0);
            current++;
            editor.putInt("player12-score", current);
        } else if (playerNo == 13) {
            current = pref.getInt("player13-score", 0);
            current++;
            editor.putInt("player13-score", current);
        } else if (playerNo == 14) {
            current = pref.getInt("player14-score", 0);
            current++;
            editor.putInt("player14-score", current);
        } else if (playerNo == 15) {
            current = pref.getInt("player15-score", 0);
            current++;
            editor.putInt("player15-score", current);
        } else if (playerNo == 16) {
            current = pref.getInt("player16-score", 0);
            current++;
            editor.putInt("player16-score", current);
        } else if (playerNo == 17) {
            current = pref.getInt("player17-score", 0);
            current++;
            editor.putInt("player17-score", current);
        } else if (playerNo == 18) {
            current = pref.getInt("player18-score", 0);
            current++;
            editor.putInt("player18-score", current);
        } else if (playerNo == 19) {
            current = pref.getInt("player19-score", 0);
            current++;
            editor.putInt("player19-score", current);
        } else if (playerNo == 20) {
            current = pref.getInt("player20-score", 0);
            current++;
            editor.putInt("player20-score", current);
        }
        editor.commit();
        return current;
    }


    //method to get the name of the next player
    public String GetNextPlayerName(int playerNo) {
        // Builds the turn header for players 1 to 20 from the names stored under "playerOne" to
        // "playerSeven" and then "player8" to "player20", uppercasing only the first character.
        // English locales get "Name's", a newline and the Turn string; other locales get a newline
        // and the name. Example: a stored "sam" for player one gives "Sam's", a newline, then the
        // Turn string. An empty stored name makes charAt(0) throw, and a number outside 1 to 20
        // returns an empty string.
        SharedPreferences sharedPrefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        String playerName = "";

        if (getResources().getConfiguration().locale.getLanguage().equals("en")) {

            if (playerNo == 1) {
                playerName = sharedPrefs.getString("playerOne", "Player One");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return playerName + "'s" + "\n" + getString(R.string.Turn);
            }


            if (playerNo == 2) {
                playerName = sharedPrefs.getString("playerTwo", "Player Twos");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return playerName + "'s" + "\n" + getString(R.string.Turn);
            }
            if (playerNo == 3) {
                playerName = sharedPrefs.getString("playerThree", "Player Threes");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return playerName + "'s" + "\n" + getString(R.string.Turn);
            }
            if (playerNo == 4) {
                playerName = sharedPrefs.getString("playerFour", "Player Four");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return playerName + "'s" + "\n" + getString(R.string.Turn);
            }
            if (playerNo == 5) {
                playerName = sharedPrefs.getString("playerFive", "Player Fives");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return playerName + "'s" + "\n" + getString(R.string.Turn);
            }
            if (playerNo == 6) {
                playerName = sharedPrefs.getString("playerSix", "Player Sixes");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return playerName + "'s" + "\n" + getString(R.string.Turn);
            }
            if (playerNo == 7) {
                playerName = sharedPrefs.getString("playerSeven", "Player Seven");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return playerName + "'s" + "\n" + getString(R.string.Turn);
            }
            if (playerNo == 8) {
                playerName = sharedPrefs.getString("player8", "Player Eight");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return playerName + "'s" + "\n" + getString(R.string.Turn);
            }
            if (playerNo == 9) {
                playerName = sharedPrefs.getString("player9", "Player Nine");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return playerName + "'s" + "\n" + getString(R.string.Turn);
            }
            if (playerNo == 10) {
                playerName = sharedPrefs.getString("player10", "Player Ten");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return playerName + "'s" + "\n" + getString(R.string.Turn);
            }
            if (playerNo == 11) {
                playerName = sharedPrefs.getString("player11", "Player Elevens");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return playerName + "'s" + "\n" + getString(R.string.Turn);
            }
            if (playerNo == 12) {
                playerName = sharedPrefs.getString("player12", "Player Twelve");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return playerName + "'s" + "\n" + getString(R.string.Turn);
            }
            if (playerNo == 13) {
                playerName = sharedPrefs.getString("player13", "Player Thirteen");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return playerName + "'s" + "\n" + getString(R.string.Turn);
            }
            if (playerNo == 14) {
                playerName = sharedPrefs.getString("player14", "Player Fourteen");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return playerName + "'s" + "\n" + getString(R.string.Turn);
            }

            if (playerNo == 15) {
                playerName = sharedPrefs.getString("player15", "Player Fifteen");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return playerName + "'s" + "\n" + getString(R.string.Turn);
            }

            if (playerNo == 16) {
                playerName = sharedPrefs.getString("player16", "Player Sixteen");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return playerName + "'s" + "\n" + getString(R.string.Turn);
            }

            if (playerNo == 17) {
                playerName = sharedPrefs.getString("player17", "Player Seventeen");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return playerName + "'s" + "\n" + getString(R.string.Turn);
            }

            if (playerNo == 18) {
                playerName = sharedPrefs.getString("player18", "Player Eighteen");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return playerName + "'s" + "\n" + getString(R.string.Turn);
            }

            if (playerNo == 19) {
                playerName = sharedPrefs.getString("player19", "Player Nineteen");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return playerName + "'s" + "\n" + getString(R.string.Turn);
            }

            if (playerNo == 20) {
                playerName = sharedPrefs.getString("player20", "Player Twenty");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return playerName + "'s" + "\n" + getString(R.string.Turn);
            }
        }
        else {
            if (playerNo == 1) {
                playerName = sharedPrefs.getString("playerOne", "Player One");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return "\n" + playerName ;
            }


            if (playerNo == 2) {
                playerName = sharedPrefs.getString("playerTwo", "Player Twos");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return "\n" + playerName;
            }
            if (playerNo == 3) {
                playerName = sharedPrefs.getString("playerThree", "Player Threes");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return "\n" + playerName ;
            }
            if (playerNo == 4) {
                playerName = sharedPrefs.getString("playerFour", "Player Four");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return "\n" + playerName ;
            }
            if (playerNo == 5) {
                playerName = sharedPrefs.getString("playerFive", "Player Fives");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return "\n" + playerName;            }
            if (playerNo == 6) {
                playerName = sharedPrefs.getString("playerSix", "Player Sixes");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return "\n" + playerName ;
            }
            if (playerNo == 7) {
                playerName = sharedPrefs.getString("playerSeven", "Player Sevens");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return "\n" + playerName;
            }
            if (playerNo == 8) {
                playerName = sharedPrefs.getString("player8", "Player Eight");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return "\n" + playerName;
            }
            if (playerNo == 9) {
                playerName = sharedPrefs.getString("player9", "Player Nine");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return "\n" + playerName;
            }
            if (playerNo == 10) {
                playerName = sharedPrefs.getString("player10", "Player Ten");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return "\n" + playerName;
            }
            if (playerNo == 11) {
                playerName = sharedPrefs.getString("player11", "Player Elevens");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return "\n" + playerName;
            }
            if (playerNo == 12) {
                playerName = sharedPrefs.getString("player12", "Player Twelve");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return "\n" + playerName;
            }
            if (playerNo == 13) {
                playerName = sharedPrefs.getString("player13", "Player Thirteen");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return "\n" +playerName;
            }
            if (playerNo == 14) {
                playerName = sharedPrefs.getString("player14", "Player Fourteen");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return "\n" +playerName;
            }

            if (playerNo == 15) {
                playerName = sharedPrefs.getString("player15", "Player Fifteen");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return "\n" +playerName;
            }

            if (playerNo == 16) {
                playerName = sharedPrefs.getString("player16", "Player Sixteen");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return "\n" +playerName;
            }

            if (playerNo == 17) {
                playerName = sharedPrefs.getString("player17", "Player Seventeen");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return "\n" +playerName;
            }

            if (playerNo == 18) {
                playerName = sharedPrefs.getString("player18", "Player Eighteen");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return "\n" +playerName;
            }

            if (playerNo == 19) {
                playerName = sharedPrefs.getString("player19", "Player Nineteen");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return "\n" +playerName;
            }

            if (playerNo == 20) {
                playerName = sharedPrefs.getString("player20", "Player Twenty");
                playerName = playerName.toUpperCase().charAt(0) + playerName.substring(1);
                return "\n" +playerName;
            }

        }
        return "";
    }

    //get the player names
    public String playerNames(int noOfPlayers, SharedPreferences pref) {
        //get name of all players
        String playerNames = "";

        // Lists the names of players 1 to noOfPlayers, one per line, in the order getScores uses,
        // so the two columns line up row by row. Player one is always included, even when
        // noOfPlayers is below 1. Names are shown as stored, without the capitalisation
        // GetNextPlayerName applies. Example: 3 players named Ann, Bo and Cy give "Ann\nBo\nCy".
        playerNames = pref.getString("playerOne", "Player One");


        if (noOfPlayers >= 2)
            playerNames = playerNames + "\n" + pref.getString("playerTwo", "Player Two");
        if (noOfPlayers >= 3)
            playerNames = playerNames + "\n" + pref.getString("playerThree", "Player Three");
        if (noOfPlayers >= 4)
            playerNames = playerNames + "\n" + pref.getString("playerFour", "Player Four");
        if (noOfPlayers >= 5)
            playerNames = playerNames + "\n" + pref.getString("playerFive", "Player Five");
        if (noOfPlayers >= 6)
            playerNames = playerNames + "\n" + pref.getString("playerSix", "Player Six");
        if (noOfPlayers >= 7)
            playerNames = playerNames + "\n" + pref.getString("playerSeven", "Player Seven");
        if (noOfPlayers >= 8)
            playerNames = playerNames + "\n" + pref.getString("player8", "Player Eight");

        if (noOfPlayers >= 9)
            playerNames = playerNames + "\n" + pref.getString("player9", "Player Nine");

        if (noOfPlayers >= 10)
            playerNames = playerNames + "\n" + pref.getString("player10", "Player Ten");

        if (noOfPlayers >= 11)
            playerNames = playerNames + "\n" + pref.getString("player11", "Player Eleven");

        if (noOfPlayers >= 12)
            playerNames = playerNames + "\n" + pref.getString("player12", "Player Twelve");

        if (noOfPlayers >= 13)
            playerNames = playerNames + "\n" + pref.getString("player13", "Player Thirteen");

        if (noOfPlayers >= 14)
            playerNames = playerNames + "\n" + pref.getString("player14", "Player Fourteen");

        if (noOfPlayers >= 15)
            playerNames = playerNames + "\n" + pref.getString("player15", "Player Fifteen");

        if (noOfPlayers >= 16)
            playerNames = playerNames + "\n" + pref.getString("player16", "Player Sixteen");

        if (noOfPlayers >= 17)
            playerNames = playerNames + "\n" + pref.getString("player17", "Player Seventeen");

        if (noOfPlayers >= 18)
            playerNames = playerNames + "\n" + pref.getString("player18", "Player Eighteen");

        if (noOfPlayers >= 19)
            playerNames = playerNames + "\n" + pref.getString("player19", "Player Nineteen");

        if (noOfPlayers >= 20)
            playerNames = playerNames + "\n" + pref.getString("player20", "Player Twenty");

        return playerNames;
    }


    //get the scores for each palyer
    public String getScores(int noOfPlayers, SharedPreferences pref) {
        // Reads each player's score from the keys updateScore writes and joins them with newlines,
        // one row per player. Example: 2 players with 3 and 1 points give "3\n1". With noOfPlayers
        // below 1 it returns an empty string, and any count above 20 stops at twenty rows.
        String scores = "";
        if (noOfPlayers >= 1)
            scores = "" + pref.getInt("playerone-score", 0);
        if (noOfPlayers >= 2)
            scores = scores + "\n" + pref.getInt("playertwo-score", 0);
        if (noOfPlayers >= 3)
            scores = scores + "\n" + pref.getInt("playerthree-score", 0);
        if (noOfPlayers >= 4)
            scores = scores + "\n" + pref.getInt("playerfour-score", 0);
        if (noOfPlayers >= 5)
            scores = scores + "\n" + pref.getInt("playerfive-score", 0);
        if (noOfPlayers >= 6)
            scores = scores + "\n" + pref.getInt("playersix-score", 0);
        if (noOfPlayers >= 7)
            scores = scores + "\n" + pref.getInt("playerseven-score", 0);
        if (noOfPlayers >= 8)
            scores = scores + "\n" + pref.getInt("playereight-score", 0);

        if (noOfPlayers >= 9)
            scores = scores + "\n" + pref.getInt("player9-score", 0);

        if (noOfPlayers >= 10)
            scores = scores + "\n" + pref.getInt("player10-score", 0);

        if (noOfPlayers >= 11)
            scores = scores + "\n" + pref.getInt("player11-score", 0);

        if (noOfPlayers >= 12)
            scores = scores + "\n" + pref.getInt("player12-score", 0);

        if (noOfPlayers >= 13)
            scores = scores + "\n" + pref.getInt("player13-score", 0);

        if (noOfPlayers >= 14)
            scores = scores + "\n" + pref.getInt("player14-score", 0);

        if (noOfPlayers >= 15)
            scores = scores + "\n" + pref.getInt("player15-score", 0);

        if (noOfPlayers >= 16)
            scores = scores + "\n" + pref.getInt("player16-score", 0);

        if (noOfPlayers >= 17)
            scores = scores + "\n" + pref.getInt("player17-score", 0);

        if (noOfPlayers >= 18)
            scores = scores + "\n" + pref.getInt("player18-score", 0);

        if (noOfPlayers >= 19)
            scores = scores + "\n" + pref.getInt("player19-score", 0);

        if (noOfPlayers >= 20)
            scores = scores + "\n" + pref.getInt("player20-score", 0);

        return scores;
    }

    /**
     * One challenge: optionOne is the text shown, and Id is what the history table stores. Two
     * challenges with the same text are equal, whatever their ids.
     */
    public static class Question {
        /**
         * Must be non-null, because equals and hashCode both dereference it.
         */
        public String optionOne;

        int Id;

        public Question(int id, String optionOne) {
            this.optionOne = optionOne;
            this.Id = id;
        }

        public int getId() {
            return Id;
        }

        @Override
        public boolean equals(Object other) {
            // instanceof is false for null, so equals(null) returns false rather than throwing.
            return other instanceof Question && optionOne.equals(((Question) other).optionOne);
        }

        @Override
        public int hashCode() {
            return optionOne.hashCode();
        }
    }

    /**
     * Shows the interstitial when round is 2 or 2 more than a multiple of 4, which gives rounds 2,
     * 6, 10 and so on; round 4 gives 2 % 4 = 2, so no ad. The ad is shown only when it reports
     * ready; otherwise a miss is logged. Nothing happens when removeallads is true. It runs on
     * every wrap to player one, including the one that ends the game.
     */
    public void loadAds() {
        if (removeallads == true) {
        } else {
            if ((round == 2) || (round - 2) % 4 == 0) {
                if (interstitialAd != null && interstitialAd.isReady()) {

                    Analytics.trackEvent("MAX: " + round);
                    // Stored with a synchronous commit before showAd, so the flag is written even
                    // if the ad then fails to display.
                    editor.putBoolean("adShown",true);
                    editor.commit();

                    interstitialAd.showAd();



                } else {
                    Analytics.trackEvent("NoMax");

                }
            }
        }
    }


    /**
     * Parses a stored history id. A string that is not an integer gives 1 instead of throwing, so
     * the history filter treats it like id 1. Example: "42" gives 42.
     */
    public static Integer TryParseInt(String intString) {
        try {
            return Integer.parseInt(intString);
        } catch (NumberFormatException e) {
            return 1;
        }

    }

    /**
     * Builds a new list on each call. First come the built-in challenges from string resources in
     * the current locale, with ids 1 to 184. When the locale language is "en", an English-only
     * block of literal texts follows, with ids from 185, where every entry from 245 on shares id
     * 245. When custom is "true", every text from mydb2.getAllChallenges is added last, with ids
     * counting up from 900. Duplicate texts are kept here and removed later by the HashSet step.
     */
    public List<Question> Challenges() {
        List<Question> myList = new LinkedList<>();
        myList.add(new Question(1, getString(R.string.KissGreen)));
        myList.add(new Question(2, getString(R.string.JamesBond)));
        myList.add(new Question(3, getString(R.string.StraightFace)));
        myList.add(new Question(4, getString(R.string.BieberSongs)));
        myList.add(new Question(5, getString(R.string.NameCountries)));
        myList.add(new Question(6, getString(R.string.DogSeenCat)));
        myList.add(new Question(7, getString(R.string.NameCelebs)));
        myList.add(new Question(8, getString(R.string.BandsWithNum)));
        myList.add(new Question(9, getString(R.string.NewHairStyle)));
        myList.add(new Question(10, getString(R.string.ActOfScene)));
        myList.add(new Question(11, getString(R.string.JumpingJacks)));
        myList.add(new Question(12, getString(R.string.SeriousFace)));
        myList.add(new Question(13, getString(R.string.BackstoryLeft)));
        myList.add(new Question(14, getString(R.string.SwiftSong)));
        myList.add(new Question(15, getString(R.string.SpinAround)));
        myList.add(new Question(16, getString(R.string.SingTongueOut)));
        myList.add(new Question(17, getString(R.string.PlayDead)));
        myList.add(new Question(18, getString(R.string.CapitalCities)));
        myList.add(new Question(19, getString(R.string.BalanceBook)));
        myList.add(new Question(20, getString(R.string.BusinessIdea)));
        myList.add(new Question(21, getString(R.string.DrawAPic)));
        myList.add(new Question(22, getString(R.string.DogBreeds)));
        myList.add(new Question(23, getString(R.string.TouchWall)));
        myList.add(new Question(24, getString(R.string.Squats)));
        myList.add(new Question(25, getString(R.string.DanceMoves)));
        myList.add(new Question(26, getString(R.string.PushUps)));
        myList.add(new Question(27, getString(R.string.IrishDance)));
        myList.add(new Question(28, getString(R.string.DifferentAccents)));
        myList.add(new Question(29, getString(R.string.MotivationSpeech)));
        myList.add(new Question(30, getString(R.string.DoHandstand)));
        myList.add(new Question(31, getString(R.string.SingSOng)));
        myList.add(new Question(32, getString(R.string.KnockKnockJoke)));
        myList.add(new Question(33, getString(R.string.Simpsons)));
        myList.add(new Question(34, getString(R.string.Actors)));
        myList.add(new Question(35, getString(R.string.Actresses)));
        myList.add(new Question(36, getString(R.string.Disney)));
        myList.add(new Question(37, getString(R.string.TouchRed)));

        myList.add(new Question(38, getString(R.string.SadGrinning)));

        myList.add(new Question(39, getString(R.string.CrispsNoHands)));

        myList.add(new Question(40, getString(R.string.Tshirts)));

        myList.add(new Question(41, getString(R.string.Youtubers)));

        myList.add(new Question(42, getString(R.string.RapAboutSpace)));

        myList.add(new Question(43, getString(R.string.SmellNasty)));

        myList.add(new Question(44, getString(R.string.LickElbow)));

        myList.add(new Question(45, getString(R.string.HelloLang)));

        myList.add(new Question(46, getString(R.string.DesribeDream)));

        myList.add(new Question(47, getString(R.string.FootOverHead)));

        myList.add(new Question(48, getString(R.string.MaleCelebs)));

        myList.add(new Question(49, getString(R.string.FemaleCelebs)));

        myList.add(new Question(50, getString(R.string.CollectKitchen)));

        myList.add(new Question(51, getString(R.string.Invented3000)));

        myList.add(new Question(52, getString(R.string.Tickle)));

        myList.add(new Question(53, getString(R.string.RunOtherSide)));

        myList.add(new Question(54, getString(R.string.ThingsPurse)));

        myList.add(new Question(55, getString(R.string.MonthsReverse)));

        myList.add(new Question(56, getString(R.string.RoomLetterT)));

        myList.add(new Question(57, getString(R.string.BodyParts)));

        myList.add(new Question(58, getString(R.string.RuinWedding)));

        myList.add(new Question(59, getString(R.string.Superhero)));

        myList.add(new Question(60, getString(R.string.LieYourself)));

        myList.add(new Question(61, getString(R.string.ComplimentsYourself)));

        myList.add(new Question(62, getString(R.string.DanceLikeParent)));

        myList.add(new Question(63, getString(R.string.Seconds6Mins)));

        myList.add(new Question(64, getString(R.string.DoNotWantToHappen)));

        myList.add(new Question(65, getString(R.string.PartyTrick)));

        myList.add(new Question(66, getString(R.string.SongsFuneral)));

        myList.add(new Question(67, getString(R.string.UnderChristmasTree)));

        myList.add(new Question(68, getString(R.string.WordsGood)));

        myList.add(new Question(69, getString(R.string.DescribeSomeoneNear)));

        myList.add(new Question(70, getString(R.string.FindInFarm)));

        myList.add(new Question(71, getString(R.string.NameAvengers)));

        myList.add(new Question(72, getString(R.string.NotInMonth)));

        myList.add(new Question(73, getString(R.string.HarryPotterMovies)));

        myList.add(new Question(74, getString(R.string.LordRings)));

        myList.add(new Question(75, getString(R.string.Dinosaurs)));

        myList.add(new Question(76, getString(R.string.CarCompanies)));

        myList.add(new Question(77, getString(R.string.Reindeer)));

        myList.add(new Question(78, getString(R.string.NotBadAnimalExtinct)));

        myList.add(new Question(79, getString(R.string.BTvShows)));

        myList.add(new Question(80, getString(R.string.DifferentEmotions)));

        myList.add(new Question(81, getString(R.string.ExtinctAnimals)));

        myList.add(new Question(82, getString(R.string.AnimalsLetterA)));

        myList.add(new Question(83, getString(R.string.DifferentColours)));

        myList.add(new Question(84, getString(R.string.FindOrange)));

        myList.add(new Question(85, getString(R.string.MakeFartSound)));

        myList.add(new Question(86, getString(R.string.SitUps)));

        myList.add(new Question(87, getString(R.string.Presidents)));

        myList.add(new Question(88, getString(R.string.BookPlot)));

        myList.add(new Question(89, getString(R.string.TwerkOld)));

        myList.add(new Question(90, getString(R.string.GirlNames)));

        myList.add(new Question(91, getString(R.string.BoyNames)));

        myList.add(new Question(92, getString(R.string.OneHandClaps)));

        myList.add(new Question(93, getString(R.string.Count7)));

        myList.add(new Question(94, getString(R.string.NoiseNotInPublic)));

        myList.add(new Question(95, getString(R.string.WordDoesntExist)));

        myList.add(new Question(96, getString(R.string.AnimalsLettterS)));

        myList.add(new Question(97, getString(R.string.OffSocksWearGloves)));

        myList.add(new Question(98, getString(R.string.Movie5)));

        myList.add(new Question(99, getString(R.string.SpinAndOneLeg)));

        myList.add(new Question(100, getString(R.string.RedLeather)));

        myList.add(new Question(101, getString(R.string.TellAJoke)));

        myList.add(new Question(102, getString(R.string.RhymeClock)));

        myList.add(new Question(103, getString(R.string.TongueIntroduce)));

        myList.add(new Question(104, getString(R.string.ReadLastSMS)));

        myList.add(new Question(105, getString(R.string.FunnySnapchat)));

        myList.add(new Question(106, getString(R.string.TouchForeheadFoot)));

        myList.add(new Question(107, getString(R.string.BadPets)));

        myList.add(new Question(108, getString(R.string.CheerLeader)));

        myList.add(new Question(109, getString(R.string.Scream)));

        myList.add(new Question(110, getString(R.string.DanceAngrySwan)));

        myList.add(new Question(111, getString(R.string.IceCream)));

        myList.add(new Question(112, getString(R.string.Instruments)));

        myList.add(new Question(113, getString(R.string.PlayLaugh)));

        myList.add(new Question(114, getString(R.string.ThingsYouHate)));

        myList.add(new Question(115, getString(R.string.FullNameBackwards)));

        myList.add(new Question(116, getString(R.string.AnimalsZoo)));

        myList.add(new Question(117, getString(R.string.MythicalCreatures)));

        myList.add(new Question(118, getString(R.string.FemaleSingers)));

        myList.add(new Question(119, getString(R.string.MaleSingers)));

        myList.add(new Question(120, getString(R.string.PickUpLine)));

        myList.add(new Question(121, getString(R.string.OppositeSex)));

        myList.add(new Question(122, getString(R.string.BiggestFear)));

        myList.add(new Question(123, getString(R.string.ColoursRainbow)));

        myList.add(new Question(124, getString(R.string.SportsBall)));

        myList.add(new Question(125, getString(R.string.ChristmasSongs)));

        myList.add(new Question(126, getString(R.string.Pink)));

        myList.add(new Question(127, getString(R.string.Fruits)));

        myList.add(new Question(128, getString(R.string.HarryPotterCharacters)));

        myList.add(new Question(129, getString(R.string.HugEveryone)));

        myList.add(new Question(130, getString(R.string.Plantents)));

        myList.add(new Question(131, getString(R.string.JumpClosest)));

        myList.add(new Question(132, getString(R.string.NotBallSports)));

        myList.add(new Question(133, getString(R.string.SpoilMovie)));

        myList.add(new Question(134, getString(R.string.RandomSentence)));

        myList.add(new Question(135, getString(R.string.TouchChin)));

        myList.add(new Question(136, getString(R.string.EvilLaugh)));

        myList.add(new Question(137, getString(R.string.SharkStomach)));

        myList.add(new Question(138, getString(R.string.KissShoudlers)));

        myList.add(new Question(139, getString(R.string.TvShows)));

        myList.add(new Question(140, getString(R.string.Blink)));

        myList.add(new Question(141, getString(R.string.FloorLava)));

        myList.add(new Question(142, getString(R.string.AlphabetBackwards)));

        myList.add(new Question(143, getString(R.string.HiFiveEveryone)));

        myList.add(new Question(144, getString(R.string.Elements)));

        myList.add(new Question(145, getString(R.string.NoseWithTongue)));

        myList.add(new Question(146, getString(R.string.WalkingWater)));

        myList.add(new Question(147, getString(R.string.Electrocuted)));

        myList.add(new Question(148, getString(R.string.Fistfight)));

        myList.add(new Question(149, getString(R.string.NeverWantToSee)));

        myList.add(new Question(150, getString(R.string.PotatoUses)));

        myList.add(new Question(151, getString(R.string.TvShowsEnded)));

        myList.add(new Question(152, getString(R.string.OneFoot)));

        myList.add(new Question(153, getString(R.string.SingNationalAnthem)));

        myList.add(new Question(154, getString(R.string.Adertise)));

        myList.add(new Question(155, getString(R.string.MeaningLife)));

        myList.add(new Question(156, getString(R.string.ObamaImpresonation)));

        myList.add(new Question(157, getString(R.string.YogaPose)));

        myList.add(new Question(158, getString(R.string.SummaireLife)));

        myList.add(new Question(159, getString(R.string.FirstSong)));

        myList.add(new Question(160, getString(R.string.ColorsOfRainbow)));

        myList.add(new Question(161, getString(R.string.SpellChallengeBackwards)));

        myList.add(new Question(162, getString(R.string.TieShoes)));

        myList.add(new Question(163, getString(R.string.WhipHair)));

        myList.add(new Question(164, getString(R.string.HighPitchNoise)));

        myList.add(new Question(165, getString(R.string.CartoonImpresionation)));

        myList.add(new Question(166, getString(R.string.ThingsOnFace)));

        myList.add(new Question(168, getString(R.string.CombineSports)));

        myList.add(new Question(169, getString(R.string.ExplainRainbow)));

        myList.add(new Question(170, getString(R.string.SpellNameBackwards)));

        myList.add(new Question(171, getString(R.string.Touch3DifferentColours)));

        myList.add(new Question(172, getString(R.string.NameApps)));

        myList.add(new Question(173, getString(R.string.WrestlerName)));

        myList.add(new Question(174, getString(R.string.ShirtBackwards)));

        myList.add(new Question(175, getString(R.string.AlphabetVowels)));

        myList.add(new Question(167, getString(R.string.TvShowNever)));

        myList.add(new Question(176, getString(R.string.FeetElbows)));

        myList.add(new Question(177, getString(R.string.Soundanimals)));

        myList.add(new Question(178, getString(R.string.BurntToast)));

        myList.add(new Question(179, getString(R.string.TimesTables)));

        myList.add(new Question(180, getString(R.string.Airplane)));

        myList.add(new Question(181, getString(R.string.ChildNames)));

        myList.add(new Question(182, getString(R.string.ThingsInHositpal)));

        myList.add(new Question(183, getString(R.string.Marathon)));

        myList.add(new Question(184, getString(R.string.FitFridge)));


        // These texts are literals rather than resources, so they appear only for English locales
        // and go through the same history filter as the rest.
        if (getResources().getConfiguration().locale.getLanguage().equals("en")) {
            myList.add(new Question(185, "Pretend your foot is a phone and make a call!"));
            myList.add(new Question(186, "Hold a note for 7 seconds without it changing"));
            myList.add(new Question(187, "Crawl between another players legs"));
            myList.add(new Question(188, "Describe how the world is going to end"));
            myList.add(new Question(189, "Name the 3 things you would delete from the universe"));
            myList.add(new Question(190, "Invent a secret handshake and demonstrate it"));
            myList.add(new Question(191, "Invent 3 flavors of ice cream that would taste good"));
            myList.add(new Question(192, "Count backwards from 30 out loud!"));
            myList.add(new Question(193, "Combine 2 animals to make a new animal and name it"));
            myList.add(new Question(194, "Read your own palm and predict your future"));
            myList.add(new Question(195, "Spoil a movie in 7 seconds without naming it"));
            myList.add(new Question(196, "Spell your full name backwards"));
            myList.add(new Question(197, "Name 3 things you would buy if you won the lottery"));
            myList.add(new Question(198, "Name 5 things that you could fit in your mouth"));
            myList.add(new Question(199, "Turn your shirt back to front without taking it off"));
            myList.add(new Question(200, "Make a theme song up for yourself"));
            myList.add(new Question(201, "Breath out of your nose 10 times"));
            myList.add(new Question(202, "Say 3 facts about yourself"));
            myList.add(new Question(203, "Do impressions of 3 superheros and name them"));
            myList.add(new Question(204, "Give names to all of your fingers"));
            myList.add(new Question(205, "Name 5 things you would find under the sea"));
            myList.add(new Question(206, "Do your best air guitar solo"));
            myList.add(new Question(207, "Name 4 mobile operators"));
            myList.add(new Question(208, "Name 3 animals that lay eggs"));
            myList.add(new Question(209, "Act like you've just woken up!"));
            myList.add(new Question(210, "Touch the head of everyone in the room"));
            myList.add(new Question(211, "Name 3 famous dogs"));
            myList.add(new Question(212, "Name 3 occasions to eat cake"));
            myList.add(new Question(213, "Say 3 things you wouldn't say to your mother!"));
            myList.add(new Question(214, "Name 5 words that start with the letter 'Q'"));
            myList.add(new Question(215, "Say 'Irish Wristwatch' 5 times"));
            myList.add(new Question(216, "Name 6 things that are in your bedroom"));
            myList.add(new Question(217, "Name 3 songs you hate"));
            myList.add(new Question(218, "Have a terrible coughing fit"));
            myList.add(new Question(219, "Name 4 websites in your web history"));
            myList.add(new Question(220, "Make the deepest sound you can"));
            myList.add(new Question(221, "Pretend you are a bird!"));
            myList.add(new Question(222, "Take off one sock"));
            myList.add(new Question(223, "Name 3 people you wouldn't want to be trapped in a room with!"));
            myList.add(new Question(224, "Name 3 celebrities you would not hug!"));
            myList.add(new Question(225, "Act out your signature football goal celebration!"));
            myList.add(new Question(226, "Pretend your in the shower and water has just gone cold"));
            myList.add(new Question(227, "Combine 2 animals to make a new animal and name it"));
            myList.add(new Question(228, "Name 3 films with sequels"));
            myList.add(new Question(229, "Name 3 things you would not get a tattoo off"));
            myList.add(new Question(230, "Make a dragon with your fingers"));
            myList.add(new Question(231, "Summarize your life so far in 5 words or less"));
            myList.add(new Question(232, "Poke yourself in the forehead 20 times"));
            myList.add(new Question(233, "Count backwards from 10 with your mouth closed"));
            myList.add(new Question(234, "Name 3 TV shows you have never watched"));
            myList.add(new Question(235, "Name 4 things you would NOT find in your bedroom"));
            myList.add(new Question(236, "Describe and name your ultimate sandwich"));
            myList.add(new Question(237, "Name 3 things you would buy if money was no object"));
            myList.add(new Question(238, "Touch your nose with your knee 3 times"));
            myList.add(new Question(239, "Pretend your asleep but your body is dancing"));
            myList.add(new Question(240, "Name 3 kinds of natural disaster"));
            myList.add(new Question(241, "Act like your eating the worst tasting thing EVER"));
            myList.add(new Question(242, "Say something deep!"));
            myList.add(new Question(243, "Invent a 7 second challenge and do it!"));
            myList.add(new Question(244, "Pretend the phone is a really cute baby"));
            myList.add(new Question(245, "Pretend you just stepped in quickstand"));
            myList.add(new Question(245, "Shout out 3 types of yellow food"));
            myList.add(new Question(245, "Name 4 animals that could kill you"));
            myList.add(new Question(245, "List everything that you've eaten today"));
            myList.add(new Question(245, "Walk up and down like you're on a catwalk"));
            myList.add(new Question(245, "Name 5 chocolate bars"));
            myList.add(new Question(245, "Shout out 5 flavours of crisps"));
            myList.add(new Question(245, "Recite the days of the week in reverse order"));
            myList.add(new Question(245, "Name 3 famous people with beards"));
            myList.add(new Question(245, "Jump over something"));
            myList.add(new Question(245, "Pretend to be a clock and use your arms to display 15 minutes past 3"));
            myList.add(new Question(245, "Lift someone up 3 times"));
            myList.add(new Question(245, "Shout out 3 nicknames for yourself"));
            myList.add(new Question(245, "Balance 3 things on top of each other"));
            myList.add(new Question(245, "Shout of a film spoiler"));
            myList.add(new Question(245, "Stand up and do the 'YMCA"));
            myList.add(new Question(245, "Shout out what you'd do with 3 wishes"));
            myList.add(new Question(245, "Name 3 occasions you might celebrate with fireworks"));
            myList.add(new Question(245, "Eat something"));
            myList.add(new Question(245, "Tell a really boring story about your life"));
            myList.add(new Question(245, "Recommend 3 books that the other players should read"));
            myList.add(new Question(245, "Point a 2 things in the room with spots"));
            myList.add(new Question(245, "Take a selfie with all the other players"));
            myList.add(new Question(245, "Jump as high as you can 3 times"));
            myList.add(new Question(245, "Say 'Goodbye' in 3 foreign languages"));
            myList.add(new Question(245, "Pick something up with your teeth"));
            myList.add(new Question(245, "Clap your elbows together 5 times"));
            myList.add(new Question(245, "Pretend you're a snowman that's melting"));
            myList.add(new Question(245, "Talk your shoes off and slide across the floor in your socks"));
            myList.add(new Question(245, "Pick something up with your toes"));
            myList.add(new Question(245, "Name 3 things that are lucky"));
            myList.add(new Question(245, "Shout out 4 things that you eat at Christmas"));
            myList.add(new Question(245, "Flip a coin until you get heads"));
            myList.add(new Question(245, "Find a plant and hug it"));
            myList.add(new Question(245, "Play a game of Rock, Paper, Scissors with someone until you win"));
            myList.add(new Question(245, "Say 'Red lorry, yellow lorry' 5 times" ));
            myList.add(new Question(245, "Say 3 words in Spanish"));
            myList.add(new Question(245,  "Say 3 words in German"));
            myList.add(new Question(245, "Make a paper airplane and throw it"));
            myList.add(new Question(245,  "Untie and re-tie someone's shoelace"));
            myList.add(new Question(245, "Invent, name and perform a brand new yoga move"));
            myList.add(new Question(245, "Stand on one leg with your eyes shut for 7 seconds"));
            myList.add(new Question(245, "Name 4 countries that begin with the letter 'C'"));
            myList.add(new Question(245, "Throw a coin in the air and catch it on the back of your hand"));
            myList.add(new Question(245, "Pretend to present the weather on TV"));
            myList.add(new Question(245, "Pick something up using only your elbows"));
            myList.add(new Question(245, "Inflate your cheeks and punch the air out of them 5 times"));
            myList.add(new Question(245, "Find something in the room to wear as a wig"));
            myList.add(new Question(245, "Blow something off the table"));
            myList.add(new Question(245, "Touch the ceiling"));
            myList.add(new Question(245, "Find 2 things in the room with stripes"));
            myList.add(new Question(245, "Yell out a famous movie quote"));
            myList.add(new Question(245, "Open your mouth and introduce yourself without closing your mouth"));
            myList.add(new Question(245, "Spell your name while doing push-ups"));
            myList.add(new Question(245, "Name 3 cities in Europe"));
            myList.add(new Question(245, "Pretend you’re a snake"));
            myList.add(new Question(245, "Bite something"));
            myList.add(new Question(245, "Name four planets"));
            myList.add(new Question(245, "Name 5 countries from any one continent"));
            myList.add(new Question(245, "Repeat “She sells sea shells on the sea shore’ with no mistakes"));
            myList.add(new Question(245, "Summarise your life so far in 5 words"));
            myList.add(new Question(245, "Close your eyes and try to walk in a straight path"));
            myList.add(new Question(245, "Run from one end of your house to another"));
            myList.add(new Question(245, "Pretend that you are swimming"));
            myList.add(new Question(245, "Name 5 words that rhyme ‘fan’"));
            myList.add(new Question(245, "Count from 25 to 1 in reverse order"));


        }

        // Depends on custom and mydb2, both set in onCreate before the first call. Example: three
        // stored custom texts get ids 900, 901 and 902, in the order the helper returns them.
        if (custom.equals("true")) {


            // add all of the custom questions to the list


            int idVal = 900;
            // Raw list: each element is turned into text by the string concatenation below, so its
            // toString form is what players see.
            ArrayList listValues = mydb2.getAllChallenges();

            for (int i = 0; i < listValues.size(); i++) {
                myList.add(new Question(idVal,  listValues.get(i) + ""));
                idVal++;
            }


        }


        return myList;


    }


    /**
     * Back asks for confirmation instead of leaving at once. A running countdown keeps going while
     * the dialog is open.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder( this );
        builder.setMessage( R.string.sureleavethisgame );
        builder.setPositiveButton( R.string.yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick( DialogInterface dialog, int which ) {
                // Yes opens MainActivity and finishes this game, so back from there does not
                // return to it. No only closes the dialog, and play continues where it was.
                dialog.dismiss();
                Intent intent = new Intent(Game.this,MainActivity.class);
                startActivity(intent);

                finish();

            }
        } );
        builder.setNegativeButton( R.string.no, new DialogInterface.OnClickListener() {

            @Override
            public void onClick( DialogInterface dialog, int which ) {
                dialog.dismiss();

            }
        } );
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Creates the banner, makes it the only child of adContainerView, sizes it with an anchored
     * adaptive size for the full screen width, and requests an ad. It must run after
     * adContainerView is bound. getMarginBottom calls getAdSize too, so the margins use the same
     * size.
     */
    private void loadBanner() {

        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Clearing first keeps exactly one AdView in the container, even if this runs again.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        // The size is set before loadAd, because the banner needs a size when it requests an ad.
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to dp, the unit the adaptive size call expects.
     * Example: 1080 px at density 2.75 gives 392.7, which the cast truncates to 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Container for the banner. It is bound in onCreate before loadBanner fills it.
     */
    private FrameLayout adContainerView;

    /**
     * Returns the bottom margin in pixels. The base is 25 dp, or 33 dp when the smaller screen
     * side is at least 600 dp, or 40 dp from 720 dp. The banner height in dp is added, and the
     * total is converted to pixels. Example: a phone whose smaller side is 392 dp gets 25 dp; with
     * a 50 dp banner that makes 75 dp, which at density 2.75 is 206.25 and truncates to 206 px.
     */
    private int getMarginBottom() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        float dpWidth = widthPixels / density;
        int heightPixels = displayMetrics.heightPixels;
        float dpHeight = heightPixels / density;
        // Using the smaller of the two sides keeps the base margin the same when the device
        // rotates.
        float screenWidth = Math.min(dpWidth, dpHeight);
        float marginbottom = 25;
        if (screenWidth >= 600) {
            marginbottom = 33;
            if(screenWidth>=720)
            {
                marginbottom=40;
            }
        }



        // leave room for the banner below
        marginbottom = marginbottom + getAdSize().getHeight();


        // applyDimension turns the dp total into pixels using the current density, and the cast
        // drops the fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginbottom, getResources().getDisplayMetrics());


    }


    @Override
    public void onDestroy() {
        // finish is called on itself first. super.onDestroy runs last, after the timer is
        // cancelled and both sounds are released, so no tick or finish callback updates views
        // after the activity is gone.
        Game.this.finish();
        // A turn's clock left running, and the two sounds, go with the game.
        if (timer != null)
            timer.cancel();
        if (player != null)
            player.release();
        if (endPlayer != null)
            endPlayer.release();
        super.onDestroy();
    }


    /**
     * Cyclic successor within 1 to noOfPlayers. Example with 3 players: 1 gives 2, and 3 gives 1.
     * A playerNo already above noOfPlayers also wraps to 1.
     */
    public int GetNextPlayerNo(int playerNo, int noOfPlayers) {
        if ((playerNo + 1) > noOfPlayers) {
            return 1;
        } else {
            return playerNo + 1;
        }
    }


}
