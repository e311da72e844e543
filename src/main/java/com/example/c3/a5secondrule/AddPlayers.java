/*
 * Runs the player-setup screen: it rebuilds a list of player names saved in the "MyPref"
 * preferences, lets the user add, edit in place and remove names, and on play saves the list and
 * starts Game. The outer myItems list holds one ListItem per row, and MyAdapter both displays it
 * and changes it. The add button, the remove icons and the caption focus listener all change that
 * list. The play listener reads it back, resets every score key, writes each name under its key
 * and writes the count. The activity also loads an adaptive banner and raises the play button
 * above it, and back navigation returns to HowMany.
 */
package com.example.c3.a5secondrule;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class AddPlayers extends AppCompatActivity {

    /**
     * Created by loadBanner and held for the activity's lifetime; it is the only child of
     * adContainerView.
     */
    private AdView adView;
    /**
     * Frame that hosts the banner; it must be found before loadBanner runs, because loadBanner
     * clears it and adds the new AdView to it.
     */
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while names are being typed or edited.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // setSoftInputMode replaces the whole mode each time, so this later call decides the
        // result: the keyboard starts hidden, and when it opens the window pans instead of
        // resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_add_players);

        final TextView title = findViewById(R.id.title);
        // The container is looked up before loadBanner is called, because loadBanner writes into
        // it straight away.
        adContainerView = findViewById(R.id.ad_view);
        loadBanner();
        // Player names, the player count and scores all share this "MyPref" file.
        SharedPreferences settings = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // One editor is shared by both click listeners, and any put calls stay pending in it until
        // the next commit or apply.
        final SharedPreferences.Editor editor = settings.edit();
        // The count is stored as a string; "" means nothing was ever saved, and the restore block
        // below is then skipped, leaving the list empty.
        final String noPlayers = settings.getString("noPlayers", "");
        // listview stuff
        myList = findViewById(R.id.myList);
        // Rows hold editable captions, so the list must let its items take focus or the names
        // could not be edited in place.
        myList.setItemsCanFocus(true);
        // The adapter has to exist before the restore block, which fills it through add; its
        // backing myItems list is already built by its field initializer.
        myAdapter = new MyAdapter();
        myList.setAdapter(myAdapter);
        names = new ArrayList<String>();
        // Vibration is on only for the exact string "true"; the default "false" or any other
        // stored value leaves it off.
        final String  canVibrate= settings.getString("vibrate", "false");

        // adds saved list items

        if (!noPlayers.equals("")) {
            // The saved list is rebuilt for a stored count of "2" through "20": from 7 up the first
            // seven names, then player8 onward. A name that was never saved shows its default,
            // such as "Player One".
            if (noPlayers.equals("2")) {
                myAdapter.add(settings.getString("playerOne", "Player One"));
                myAdapter.add(settings.getString("playerTwo", "Player Two"));
            }
            if (noPlayers.equals("3")) {
                myAdapter.add(settings.getString("playerOne", "Player One"));
                myAdapter.add(settings.getString("playerTwo", "Player Two"));
                myAdapter.add(settings.getString("playerThree", "Player Three"));
            }
            if (noPlayers.equals("4")) {
                myAdapter.add(settings.getString("playerOne", "Player One"));
                myAdapter.add(settings.getString("playerTwo", "Player Two"));
                myAdapter.add(settings.getString("playerThree", "Player Three"));
                myAdapter.add(settings.getString("playerFour", "Player Four"));
            }
            if (noPlayers.equals("5")) {
                myAdapter.add(settings.getString("playerOne", "Player One"));
                myAdapter.add(settings.getString("playerTwo", "Player Two"));
                myAdapter.add(settings.getString("playerThree", "Player Three"));
                myAdapter.add(settings.getString("playerFour", "Player Four"));
                myAdapter.add(settings.getString("playerFive", "Player Five"));
            }
            if (noPlayers.equals("6")) {
                myAdapter.add(settings.getString("playerOne", "Player One"));
                myAdapter.add(settings.getString("playerTwo", "Player Two"));
                myAdapter.add(settings.getString("playerThree", "Player Three"));
                myAdapter.add(settings.getString("playerFour", "Player Four"));
                myAdapter.add(settings.getString("playerFive", "Player Five"));
                myAdapter.add(settings.getString("playerSix", "Player Six"));
            }
            // This test still runs for "2" to "6", which simply fail it. It needs noPlayers to be
            // a decimal integer string, because Integer.parseInt throws NumberFormatException on
            // anything else.
            if (Integer.parseInt(noPlayers) >= 7) {
                myAdapter.add(settings.getString("playerOne", "Player One"));
                myAdapter.add(settings.getString("playerTwo", "Player Two"));
                myAdapter.add(settings.getString("playerThree", "Player Three"));
                myAdapter.add(settings.getString("playerFour", "Player Four"));
                myAdapter.add(settings.getString("playerFive", "Player Five"));
                myAdapter.add(settings.getString("playerSix", "Player Six"));
                myAdapter.add(settings.getString("playerSeven", "Player Seven"));
                // Keys from the eighth player on use digits. For a stored "9", after the seven
                // named keys this reads player8 and player9, with defaults "Player 8" and "Player
                // 9", giving nine rows in saved order.
                for (int i = 8; i <= Integer.parseInt(noPlayers); i++)
                    myAdapter.add(settings.getString("player" + i, "Player " + i));
            }

        }
        // Two fonts come from assets: this one styles the title and play button, and ch styles the
        // player name fields.
        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/gil.otf");
        final TextView newPlayer = findViewById(R.id.editText);
        // Kept in a field because MyAdapter.getView applies it to every row caption it binds.
        ch = Typeface.createFromAsset(getAssets(), "fonts/ch.ttf");
        // Buttons //
        Button play = findViewById(R.id.play);
        final ImageButton add = findViewById(R.id.imageButton);
        // Buttons //
        play.setTypeface(myfont);
        title.setTypeface(myfont);
        newPlayer.setTypeface(ch);
        // adjust buttons for different sized ads
        int marginBottom = getMarginBottom();
        // The cast needs the play button's parent to be a RelativeLayout; any other parent layout
        // would throw ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) play.getLayoutParams();
        // Only the bottom margin changes; the other three margins keep their current values.
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, marginBottom);
        play.setLayoutParams(params);
        play.requestLayout();

        // button methods
        play.setOnClickListener(new View.OnClickListener() {
            // Saves state and starts Game. Scores are reset first, then the list is either
            // replaced by two default players or saved under the keys that onCreate reads back.
            public void onClick(View view) {
                // A row still being edited stores its caption when it loses focus, before the
                // names are read below.
                myList.clearFocus();
                // vibrate ?
                if (canVibrate.equals("true")) {
                    // Vibrates for 200 ms.
                    Vibrator vibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrate.vibrate(200);
                }
                // play button
                editor.putInt("playerone-score", 0);
                editor.putInt("playertwo-score", 0);
                editor.putInt("playerthree-score", 0);
                editor.putInt("playerfour-score", 0);
                editor.putInt("playerfive-score", 0);
                editor.putInt("playersix-score", 0);
                editor.putInt("playerseven-score", 0);
                editor.putInt("playereight-score", 0);
                editor.putInt("player9-score", 0);
                editor.putInt("player10-score", 0);
                editor.putInt("player11-score", 0);
                editor.putInt("player12-score", 0);
                editor.putInt("player13-score", 0);
                editor.putInt("player14-score", 0);
                editor.putInt("player15-score", 0);
                editor.putInt("player16-score", 0);
                editor.putInt("player17-score", 0);
                editor.putInt("player18-score", 0);
                editor.putInt("player19-score", 0);
                editor.putInt("player20-score", 0);
                // These resets reach storage here, before the branch on the list size, so they are
                // written in both branches.
                editor.commit();
                editor.apply();
                // Fewer than two rows, meaning zero or one. In that case the saved setup becomes
                // two players, "Player One" and "Player Two", with count "2" and "scores" set to
                // "false". A single typed name is not saved.
                if (!(myAdapter.getCount() > 1)) {

                    editor.putString("playerOne", "Player One");
                    editor.putString("playerTwo", "Player Two");
                    editor.putInt("playerone-score", 0);
                    editor.putInt("playertwo-score", 0);
                    editor.putInt("playerthree-score", 0);
                    editor.putInt("playerfour-score", 0);
                    editor.putInt("playerfive-score", 0);
                    editor.putInt("playersix-score", 0);
                    editor.putInt("playerseven-score", 0);
                    editor.putInt("playerseight-score", 0);
                    editor.putString("scores", "false");
                    editor.putString("noPlayers", "2");
                    editor.commit();
                    editor.apply();



                    // The activity is not finished here, so it stays on the back stack under Game.
                    Intent intent = new Intent(AddPlayers.this, Game.class);
                    startActivity(intent);

                } else {

                    // Here the count is between 2 and 20: this branch needs more than one row, and
                    // the add button refuses a twenty-first name.
                    int noPlayerNames = myAdapter.getCount();
                    // getCount returns myItems.size(), so this count matches noPlayerNames. It is
                    // stored as a string because onCreate compares it with equals and parseInt.
                    editor.putString("noPlayers", "" + myItems.size());

                    // Each branch writes rows in list order: index 0 to 6 go to playerOne through
                    // playerSeven, and index i from 7 up goes to "player" + (i + 1). Keys past the
                    // current count keep whatever they held before. For example, with 9 rows,
                    // index 8 is saved as player9.
                    if (noPlayerNames == 2) {

                        // getItem returns the row's caption String. It is never null, because add
                        // stores "" + text and the focus listener stores getText().toString().
                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.commit();
                        editor.apply();

                    } else if (noPlayerNames == 3) {

                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.commit();
                        editor.apply();

                    } else if (noPlayerNames == 4) {

                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour", myAdapter.getItem(3).toString());
                        editor.commit();
                        editor.apply();

                    } else if (noPlayerNames == 5) {

                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour", myAdapter.getItem(3).toString());
                        editor.putString("playerFive", myAdapter.getItem(4).toString());
                        editor.commit();
                        editor.apply();

                    } else if (noPlayerNames == 6) {


                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour", myAdapter.getItem(3).toString());
                        editor.putString("playerFive", myAdapter.getItem(4).toString());
                        editor.putString("playerSix", myAdapter.getItem(5).toString());
                        editor.commit();
                        editor.apply();

                    } else if (noPlayerNames == 7) {


                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour", myAdapter.getItem(3).toString());
                        editor.putString("playerFive", myAdapter.getItem(4).toString());
                        editor.putString("playerSix", myAdapter.getItem(5).toString());
                        editor.putString("playerSeven", myAdapter.getItem(6).toString());
                        editor.commit();
                        editor.apply();

                    } else if (noPlayerNames == 8) {


                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour", myAdapter.getItem(3).toString());
                        editor.putString("playerFive", myAdapter.getItem(4).toString());
                        editor.putString("playerSix", myAdapter.getItem(5).toString());
                        editor.putString("playerSeven", myAdapter.getItem(6).toString());
                        // The eighth name uses the digit-style key that the onCreate loop reads as
                        // "player" + 8.
                        editor.putString("player8", myAdapter.getItem(7).toString());
                        editor.commit();
                        editor.apply();

                    } else if (noPlayerNames == 9) {


                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour", myAdapter.getItem(3).toString());
                        editor.putString("playerFive", myAdapter.getItem(4).toString());
                        editor.putString("playerSix", myAdapter.getItem(5).toString());
                        editor.putString("playerSeven", myAdapter.getItem(6).toString());
                        editor.putString("player8", myAdapter.getItem(7).toString());
                        editor.putString("player9", myAdapter.getItem(8).toString());
                        editor.commit();
                        editor.apply();

                    } else if (noPlayerNames == 10) {


                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour", myAdapter.getItem(3).toString());
                        editor.putString("playerFive", myAdapter.getItem(4).toString());
                        editor.putString("playerSix", myAdapter.getItem(5).toString());
                        editor.putString("playerSeven", myAdapter.getItem(6).toString());
                        editor.putString("player8", myAdapter.getItem(7).toString());
                        editor.putString("player9", myAdapter.getItem(8).toString());
                        editor.putString("player10", myAdapter.getItem(9).toString());
                        editor.commit();
                        editor.apply();

                    } else if (noPlayerNames == 11) {

                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour", myAdapter.getItem(3).toString());
                        editor.putString("playerFive", myAdapter.getItem(4).toString());
                        editor.putString("playerSix", myAdapter.getItem(5).toString());
                        editor.putString("playerSeven", myAdapter.getItem(6).toString());
                        editor.putString("player8", myAdapter.getItem(7).toString());
                        editor.putString("player9", myAdapter.getItem(8).toString());
                        editor.putString("player10", myAdapter.getItem(9).toString());
                        editor.putString("player11", myAdapter.getItem(10).toString());
                        editor.commit();
                        editor.apply();

                    } else if (noPlayerNames == 12) {


                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour", myAdapter.getItem(3).toString());
                        editor.putString("playerFive", myAdapter.getItem(4).toString());
                        editor.putString("playerSix", myAdapter.getItem(5).toString());
                        editor.putString("playerSeven", myAdapter.getItem(6).toString());
                        editor.putString("player8", myAdapter.getItem(7).toString());
                        editor.putString("player9", myAdapter.getItem(8).toString());
                        editor.putString("player10", myAdapter.getItem(9).toString());
                        editor.putString("player11", myAdapter.getItem(10).toString());
                        editor.putString("player12", myAdapter.getItem(11).toString());
                        editor.commit();
                        editor.apply();

                    } else if (noPlayerNames == 13) {


                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour", myAdapter.getItem(3).toString());
                        editor.putString("playerFive", myAdapter.getItem(4).toString());
                        editor.putString("playerSix", myAdapter.getItem(5).toString());
                        editor.putString("playerSeven", myAdapter.getItem(6).toString());
                        editor.putString("player8", myAdapter.getItem(7).toString());
                        editor.putString("player9", myAdapter.getItem(8).toString());
                        editor.putString("player10", myAdapter.getItem(9).toString());
                        editor.putString("player11", myAdapter.getItem(10).toString());
                        editor.putString("player12", myAdapter.getItem(11).toString());
                        editor.putString("player13", myAdapter.getItem(12).toString());
                        editor.commit();
                        editor.apply();

                    } else if (noPlayerNames == 14) {

                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour", myAdapter.getItem(3).toString());
                        editor.putString("playerFive", myAdapter.getItem(4).toString());
                        editor.putString("playerSix", myAdapter.getItem(5).toString());
                        editor.putString("playerSeven", myAdapter.getItem(6).toString());
                        editor.putString("player8", myAdapter.getItem(7).toString());
                        editor.putString("player9", myAdapter.getItem(8).toString());
                        editor.putString("player10", myAdapter.getItem(9).toString());
                        editor.putString("player11", myAdapter.getItem(10).toString());
                        editor.putString("player12", myAdapter.getItem(11).toString());
                        editor.putString("player13", myAdapter.getItem(12).toString());
                        editor.putString("player14", myAdapter.getItem(13).toString());
                        editor.commit();
                        editor.apply();

                    } else if (noPlayerNames == 15) {

                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour", myAdapter.getItem(3).toString());
                        editor.putString("playerFive", myAdapter.getItem(4).toString());
                        editor.putString("playerSix", myAdapter.getItem(5).toString());
                        editor.putString("playerSeven", myAdapter.getItem(6).toString());
                        editor.putString("player8", myAdapter.getItem(7).toString());
                        editor.putString("player9", myAdapter.getItem(8).toString());
                        editor.putString("player10", myAdapter.getItem(9).toString());
                        editor.putString("player11", myAdapter.getItem(10).toString());
                        editor.putString("player12", myAdapter.getItem(11).toString());
                        editor.putString("player13", myAdapter.getItem(12).toString());
                        editor.putString("player14", myAdapter.getItem(13).toString());
                        editor.putString("player15", myAdapter.getItem(14).toString());
                        editor.commit();
                        editor.apply();

                    } else if (noPlayerNames == 16) {

                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour", myAdapter.getItem(3).toString());
                        editor.putString("playerFive", myAdapter.getItem(4).toString());
                        editor.putString("playerSix", myAdapter.getItem(5).toString());
                        editor.putString("playerSeven", myAdapter.getItem(6).toString());
                        editor.putString("player8", myAdapter.getItem(7).toString());
                        editor.putString("player9", myAdapter.getItem(8).toString());
                        editor.putString("player10", myAdapter.getItem(9).toString());
                        editor.putString("player11", myAdapter.getItem(10).toString());
                        editor.putString("player12", myAdapter.getItem(11).toString());
                        editor.putString("player13", myAdapter.getItem(12).toString());
                        editor.putString("player14", myAdapter.getItem(13).toString());
                        editor.putString("player15", myAdapter.getItem(14).toString());
                        editor.putString("player16", myAdapter.getItem(15).toString());
                        editor.commit();
                        editor.apply();

                    } else if (noPlayerNames == 17) {

                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour", myAdapter.getItem(3).toString());
                        editor.putString("playerFive", myAdapter.getItem(4).toString());
                        editor.putString("playerSix", myAdapter.getItem(5).toString());
                        editor.putString("playerSeven", myAdapter.getItem(6).toString());
                        editor.putString("player8", myAdapter.getItem(7).toString());
                        editor.putString("player9", myAdapter.getItem(8).toString());
                        editor.putString("player10", myAdapter.getItem(9).toString());
                        editor.putString("player11", myAdapter.getItem(10).toString());
                        editor.putString("player12", myAdapter.getItem(11).toString());
                        editor.putString("player13", myAdapter.getItem(12).toString());
                        editor.putString("player14", myAdapter.getItem(13).toString());
                        editor.putString("player15", myAdapter.getItem(14).toString());
                        editor.putString("player16", myAdapter.getItem(15).toString());
                        editor.putString("player17", myAdapter.getItem(16).toString());
                        editor.commit();
                        editor.apply();

                    } else if (noPlayerNames == 18) {

                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour", myAdapter.getItem(3).toString());
                        editor.putString("playerFive", myAdapter.getItem(4).toString());
                        editor.putString("playerSix", myAdapter.getItem(5).toString());
                        editor.putString("playerSeven", myAdapter.getItem(6).toString());
                        editor.putString("player8", myAdapter.getItem(7).toString());
                        editor.putString("player9", myAdapter.getItem(8).toString());
                        editor.putString("player10", myAdapter.getItem(9).toString());
                        editor.putString("player11", myAdapter.getItem(10).toString());
                        editor.putString("player12", myAdapter.getItem(11).toString());
                        editor.putString("player13", myAdapter.getItem(12).toString());
                        editor.putString("player14", myAdapter.getItem(13).toString());
                        editor.putString("player15", myAdapter.getItem(14).toString());
                        editor.putString("player16", myAdapter.getItem(15).toString());
                        editor.putString("player17", myAdapter.getItem(16).toString());
                        editor.putString("player18", myAdapter.getItem(17).toString());
                        editor.commit();
                        editor.apply();

                    } else if (noPlayerNames == 19) {

                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour", myAdapter.getItem(3).toString());
                        editor.putString("playerFive", myAdapter.getItem(4).toString());
                        editor.putString("playerSix", myAdapter.getItem(5).toString());
                        editor.putString("playerSeven", myAdapter.getItem(6).toString());
                        editor.putString("player8", myAdapter.getItem(7).toString());
                        editor.putString("player9", myAdapter.getItem(8).toString());
                        editor.putString("player10", myAdapter.getItem(9).toString());
                        editor.putString("player11", myAdapter.getItem(10).toString());
                        editor.putString("player12", myAdapter.getItem(11).toString());
                        editor.putString("player13", myAdapter.getItem(12).toString());
                        editor.putString("player14", myAdapter.getItem(13).toString());
                        editor.putString("player15", myAdapter.getItem(14).toString());
                        editor.putString("player16", myAdapter.getItem(15).toString());
                        editor.putString("player17", myAdapter.getItem(16).toString());
                        editor.putString("player18", myAdapter.getItem(17).toString());
                        editor.putString("player19", myAdapter.getItem(18).toString());
                        editor.commit();
                        editor.apply();

                    } else if (noPlayerNames == 20) {

                        editor.putString("playerOne", myAdapter.getItem(0).toString());
                        editor.putString("playerTwo", myAdapter.getItem(1).toString());
                        editor.putString("playerThree", myAdapter.getItem(2).toString());
                        editor.putString("playerFour", myAdapter.getItem(3).toString());
                        editor.putString("playerFive", myAdapter.getItem(4).toString());
                        editor.putString("playerSix", myAdapter.getItem(5).toString());
                        editor.putString("playerSeven", myAdapter.getItem(6).toString());
                        editor.putString("player8", myAdapter.getItem(7).toString());
                        editor.putString("player9", myAdapter.getItem(8).toString());
                        editor.putString("player10", myAdapter.getItem(9).toString());
                        editor.putString("player11", myAdapter.getItem(10).toString());
                        editor.putString("player12", myAdapter.getItem(11).toString());
                        editor.putString("player13", myAdapter.getItem(12).toString());
                        editor.putString("player14", myAdapter.getItem(13).toString());
                        editor.putString("player15", myAdapter.getItem(14).toString());
                        editor.putString("player16", myAdapter.getItem(15).toString());
                        editor.putString("player17", myAdapter.getItem(16).toString());
                        editor.putString("player18", myAdapter.getItem(17).toString());
                        editor.putString("player19", myAdapter.getItem(18).toString());
                        editor.putString("player20", myAdapter.getItem(19).toString());
                        editor.commit();
                        editor.apply();

                    }
                    // Game starts only after the branch above has committed the names and the
                    // count.
                    Intent intent = new Intent(AddPlayers.this, Game.class);
                    startActivity(intent);
                }

                ;
            }

        });
        add.setOnClickListener(new View.OnClickListener() {
            // Checks the typed name, then appends it to the list or shows a message explaining why
            // it was refused.
            public void onClick(View v) {
                // vibrate ?
                if (canVibrate.equals("true")) {
                    Vibrator vibrate= (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrate.vibrate(200);
                }
                // add button
                if (newPlayer.getText().toString().trim().equals("")) {
                    Toast.makeText(getApplicationContext(), getString(R.string.PleaseEnter), Toast.LENGTH_LONG).show();
                } else if (myAdapter.getCount() > 19) {

                    Toast.makeText(getApplicationContext(), getString(R.string.Max), Toast.LENGTH_LONG).show();
                } else {
                    // The untrimmed text is stored, so " Ann " keeps its spaces in the row and
                    // later in the saved name.
                    myAdapter.add("" + newPlayer.getText());
                    names.add("" + newPlayer.getText());
                    // Clearing the field and restoring the hint readies it for the next name.
                    newPlayer.setText("");
                    newPlayer.setHint(getString(R.string.EnterName));
                    // Any view attached to the window gives the token that hideSoftInputFromWindow
                    // needs, so the clicked button is enough.
                    hideKeyboard(v);
                }
            }
        });
        // When the add button loses focus, for example to a row caption, the keyboard is hidden.
        add.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });


    }

    /**
     * Caches a row's caption view in the row's tag, so a recycled row skips the findViewById
     * lookup.
     */
    class ViewHolder {
        TextView caption;
    }

    /**
     * Adapter with no data of its own: every method reads or writes the outer myItems list, and a
     * row position is always an index into it. Each row shows an editable caption and a remove
     * icon.
     */
    public class MyAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public MyAdapter() {
            // The inflater is fetched once and reused for each new row.
            mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            notifyDataSetChanged();
        }

        /**
         * Appends to the end of myItems and notifies the ListView so it rebinds and shows the new
         * row.
         */
        public void add(String caption) {
            ListItem newItem = new ListItem();
            newItem.caption = caption;
            myItems.add(newItem);
            notifyDataSetChanged();
        }

        /**
         * Positions come from getView, so they are never negative; a position at or past the end,
         * such as one from a stale row, removes nothing but still triggers a refresh.
         */
        public void remove(int position) {
            if (position < myItems.size())
                myItems.remove(position);
            notifyDataSetChanged();
        }

        public int getCount() {
            return myItems.size();
        }

        /**
         * Returns the caption String typed as Object, so callers use toString(); the cast is
         * needed because myItems is a raw list.
         */
        public Object getItem(int index) {
            return ((ListItem) myItems.get(index)).caption;
        }

        /**
         * Ids equal positions, so after a removal every later row's id moves down by one.
         */
        public long getItemId(int position) {
            return position;
        }


        /**
         * Builds or recycles a row, then rebinds the remove icon and caption to this position on
         * every call, since a recycled view may have served another index.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid unneccessary calls
            // to findViewById() on each row.
            final ViewHolder holder;
            // When convertView is not null, we can reuse it directly, there is no need
            // to re-inflate it. We only inflate a new View when the convertView supplied
            // by ListView is null.
            if (convertView == null) {
                holder = new ViewHolder();
                // With a null parent, the item layout's root layout parameters are not applied
                // against the list.
                convertView = mInflater.inflate(R.layout.item, null);
                // Creates a ViewHolder and stores a reference to the caption view
                // we want to bind data to.
                holder.caption = convertView.findViewById(R.id.ItemCaption);
                convertView.setTag(holder);
                notifyDataSetChanged();
            } else {
                // We recycle a View that already exists
                holder = (ViewHolder) convertView.getTag();
            }
            // The remove icon is looked up on each bind rather than cached in the holder, and its
            // listener is replaced so it captures the current position.
            ImageView remove = convertView.findViewById(R.id.remove);
            remove.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Removes the index captured at bind time; the later refresh rebinds the rows
                    // so their positions and caption ids move up to close the gap.
                    remove(position);
                    notifyDataSetChanged();
                }
            });
            holder.caption.setTypeface(ch);
            // Bind the data efficiently with the holder.
            holder.caption.setText(((ListItem) myItems.get(position)).caption);
            // The caption's view id is set to its position, and the focus listener reads it back.
            // It no longer carries R.id.ItemCaption after this, so a recycled row finds it through
            // the holder.
            holder.caption.setId(position);
            holder.caption.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    // store the edited caption once the field loses focus
                    if (!hasFocus) {
                        // The index comes from the view id, not from the captured position, so it
                        // follows the row's latest binding. A caption bound to position 3 has id
                        // 3, and its text goes into myItems.get(3).
                        final int position = v.getId();
                        // The holder types the caption as a TextView, but this cast needs the item
                        // layout's ItemCaption to be an EditText.
                        final EditText Caption = (EditText) v;
                        ((ListItem) myItems.get(position)).caption = Caption.getText().toString();
                        notifyDataSetChanged();
                    }
                }
            });

            return convertView;
        }

    }

    /**
     * One row's data: just the caption text, edited in place and read back when play is pressed.
     */
    class ListItem {
        String caption;
    }

    private MyAdapter myAdapter;
    /**
     * Gets each name added through the add button; restored names and in-row edits are not added
     * to it.
     */
    public ArrayList<String> names;
    private ListView myList;
    /**
     * Set once in onCreate and read by getView for every caption.
     */
    public Typeface ch;
    // ListItems to be added to the ListView
    public ArrayList myItems = new ArrayList();

    /**
     * Hides the soft keyboard attached to the window that holds the given view.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

    }

    /**
     * Returns the row view for a list position. If the position is visible, it returns the
     * on-screen child. Otherwise it asks the adapter for a fresh view with no convertView, which
     * is not attached to the list.
     */
    public View getViewByPosition(int position, ListView myList) {
        final int firstListItemPosition = myList.getFirstVisiblePosition();
        // For example, with the first visible position 5 and 4 children, the last visible position
        // is 8.
        final int lastListItemPosition = firstListItemPosition + myList.getChildCount() - 1;

        if (position < firstListItemPosition || position > lastListItemPosition) {
            return myList.getAdapter().getView(position, null, myList);
        } else {
            // Children are counted from the first visible row, so with position 7 and first
            // visible 5, this is child 2.
            final int childIndex = position - firstListItemPosition;
            return myList.getChildAt(childIndex);
        }
    }
    /**
     * Replaces anything in the container with a new AdView, sizes it for the screen width and
     * starts an ad load. removeAllViews keeps the banner from stacking if this runs again.
     */
    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The ad size must be set before loadAd is called.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

    }

    /**
     * Works out the anchored adaptive banner size for the current orientation, taking the full
     * display width in dp as the ad width.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in dp is pixels divided by density, truncated; for example, 1080 px at density
        // 2.75 gives 392.7, so 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Bottom margin for the play button in pixels. It is a base margin in dp (40, 33 or 25, chosen
     * by the screen's smaller side) plus the banner height in dp, then converted to pixels.
     */
    private int getMarginBottom() {
        float margin;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        float widthPixels = displayMetrics.widthPixels;
        float heightPixels = displayMetrics.heightPixels;
        float density = displayMetrics.density;

        // Using the smaller of the two sides gives the same tier in portrait and landscape.
        float screenWidth = Math.min(widthPixels / density, heightPixels / density);

        // For example, a 1080x2340 px screen at density 2.75 has a smaller side of about 392.7 dp,
        // so it falls to the 25 dp tier.
        if (screenWidth >= 720.0f) {
            margin = 40;
        } else if (screenWidth >= 600.0f){
            margin = 33;
        } else {
            margin = 25;
        }
        // For example, with a 25 dp tier and a 50 dp banner, 75 dp at density 2.75 gives 206.25,
        // so the cast returns 206 px.
        return (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin + getAdSize().getHeight(), getResources().getDisplayMetrics());
    }

    /**
     * Nothing in the list is saved here; only the play button writes names, so edits made on this
     * screen are lost on back.
     */
    public void onBackPressed() {

        // Go back to the player count screen
        Intent intent = new Intent(this, HowMany.class);
        startActivity(intent);
        // Finishing removes this screen, so going back from HowMany does not return here.
        finish();
    }

    @Override
    public void onDestroy() {
        finish();
        super.onDestroy();
    }
}
