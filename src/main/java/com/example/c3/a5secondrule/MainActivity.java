/*
 * Wires the launcher layout's two buttons to other screens; each click only fires an explicit
 * intent with no extras and leaves this activity running underneath.
 */
package com.example.c3.a5secondrule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher menu: Play leads to the round chooser, Add to the own challenges.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain views with the ids play and add, or findViewById returns null
        // and setting the listeners throws.
        setContentView(R.layout.activity_main);

        Button play = findViewById(R.id.play);
        Button add = findViewById(R.id.add);
        play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, HowMany.class));
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, add_question.class));
            }
        });
    }
}
