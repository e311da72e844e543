/*
 * Lets the player pick a round count on a SeekBar, shows the count as a number, and saves it when
 * Play is pressed before opening AddPlayers. The bar is set from the saved value each time the
 * screen opens, so the last choice comes back, or 5 when nothing has been saved.
 */
package com.example.c3.a5secondrule;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chooses the number of rounds, 1 to 10, stored as a string under "noRounds" in "MyPref".
 */
public class HowMany extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_many);

        final SharedPreferences pref = getSharedPreferences("MyPref", MODE_PRIVATE);
        final SeekBar seekArc = findViewById(R.id.seekArc);
        final TextView playersRounds = findViewById(R.id.playersRounds);
        Button play = findViewById(R.id.play);

        // The bar runs from 0 to 9, one less than the number of rounds.
        seekArc.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                playersRounds.setText("" + (progress + 1));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The count is kept as a string, so it is parsed back here; e.g. a saved "3" puts the bar
        // at 2.
        int rounds = Integer.parseInt(pref.getString("noRounds", "5"));
        seekArc.setProgress(rounds - 1);
        // The label is set directly because setProgress calls the listener only when the position
        // actually changes, which it doesn't when the saved value matches the bar's current
        // position.
        playersRounds.setText("" + rounds);

        play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("noRounds", "" + (seekArc.getProgress() + 1));
                // commit writes synchronously, so the new count is stored before the next screen
                // starts.
                editor.commit();
                startActivity(new Intent(HowMany.this, AddPlayers.class));
            }
        });
    }
}
