/*
 * A screen that lists the user's own challenges, kept in a DBHelper2 database, and lets the user
 * add and remove them, with a back button and a banner ad at the bottom. onCreate reads every
 * stored challenge into the adapter, whose rows live in the activity's myItems list. The add
 * button writes new text to both the list and the database. Removing a row deletes it from the
 * list, then deletes the database row whose id sits at the same position in getAllIds. So the list
 * order and the id order must match.
 */
package com.example.c3.a5secondrule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.microsoft.appcenter.analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

public class add_question extends AppCompatActivity {
    /**
     * Counts every adapter add, including the challenges loaded from the database at start.
     */
    public int added;
    public DBHelper2 mydb;
    public List<Integer> ids;
    /**
     * Raw list of ListItem objects that backs MyAdapter; a row's index is used both for display
     * and to pick the database id to delete.
     */
    public ArrayList myItems = new ArrayList();
    public Context context;
    public Typeface listFont;
    private AdView adView;
    private MyAdapter myAdapter;
    private ListView myList;
    private FrameLayout adContainerView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.added = 0;
        this.context = this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Each call replaces the whole soft input mode, so the second keeps always hidden and adds
        // adjust pan.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_add_question);
        this.mydb = new DBHelper2(this);
        this.myList = findViewById(R.id.myList);
        this.myList.setItemsCanFocus(true);
        this.myAdapter = new MyAdapter();
        this.myList.setAdapter(this.myAdapter);
        // The setting is stored as a string, and anything but "true" turns vibration off; a
        // missing key reads as "false".
        final String canVibrate = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).getString("vibrate", "false");
        adContainerView = findViewById(R.id.ad_view);
        // adContainerView must be found before loadBanner, which adds the new AdView to it.
        loadBanner();
        Typeface fontgil = Typeface.createFromAsset(getAssets(), "fonts/gil.otf");
        this.listFont = Typeface.createFromAsset(getAssets(), "fonts/dd.ttf");
        TextView titleText = findViewById(R.id.title);
        titleText.setTypeface(fontgil);
        final Button back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (canVibrate.equals("true")) {
                    ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
                }
                startActivity(new Intent(add_question.this, MainActivity.class));
            }
        });
        // The bottom margin lifts the back button above the banner; getMarginBottom returns
        // pixels, which setMargins expects.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) back.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, getMarginBottom());
        back.setLayoutParams(layoutParams);
        back.requestLayout();
        back.setTypeface(fontgil);
        // Screen diagonal in inches, rounded to one decimal
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // xdpi is a float, so this is float division. For example, 1080 px at 420 dpi gives 2.571
        // in, and 1920 px gives 4.571 in. The diagonal is then 5.245, times ten is 52.45, which
        // rounds to 52, so the result is 5.2 in.
        double widthSquared = Math.pow(dm.widthPixels / dm.xdpi, 2.0d);
        double heightSquared = Math.pow(dm.heightPixels / dm.ydpi, 2.0d);
        double screenInches = Math.round(10.0d * Math.sqrt(widthSquared + heightSquared));
        screenInches /= 10.0d;
        Button add = findViewById(R.id.imageButton2);
        // Only diagonals that round to between 7.6 and 8.4 inches shrink the title, by 17 px.
        if (screenInches > 7.5d && screenInches < 8.5d) {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleText.getTextSize() - 17.0f);
        }
        final TextView emptyElement = findViewById(R.id.emptyElement);
        final EditText textInput = findViewById(R.id.optionTwo);
        this.adContainerView = findViewById(R.id.ad_view);
        loadBanner();
        this.listFont = Typeface.createFromAsset(getAssets(), "fonts/ch.ttf");
        textInput.setTypeface(this.listFont);
        emptyElement.setTypeface(this.listFont);
        ArrayList<String> array_list = this.mydb.getAllChallenges();
        this.ids = this.mydb.getAllIds();
        // The empty message is hidden once at least one stored challenge exists; with none it
        // keeps its layout visibility.
        for (int i = 0; i < array_list.size(); i++) {
            emptyElement.setVisibility(View.GONE);
            this.myAdapter.add("" + array_list.get(i));
        }
        add.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Matches only empty text, so input made of spaces passes and is saved.
                if (textInput.getText().toString().matches("")) {
                    Toast.makeText(add_question.this.getApplicationContext(), add_question.this.getString(R.string.Nothing), Toast.LENGTH_LONG).show();
                    return;
                }
                Analytics.trackEvent("Challenge Added");
                add_question.this.myAdapter.add("" + textInput.getText());
                // The stored text gets a trailing space, while the list row shows the text without
                // it.
                add_question.this.mydb.insertChallenge(textInput.getText().toString() + " ");
                textInput.setText("");
                textInput.setHint(add_question.this.getString(R.string.EnterChallenge));
                emptyElement.setVisibility(View.GONE);
                // The window token comes from getCurrentFocus, so a view must have focus when this
                // runs.
                add_question.hideSoftKeyboard(add_question.this);
            }
        });
    }

    public static void hideSoftKeyboard(Activity activity) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Each call builds a fresh AdView and clears the container first, so the container holds one
     * banner. The size must be set before loadAd.
     */
    private void loadBanner() {
        this.adView = new AdView(this);
        this.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        this.adContainerView.removeAllViews();
        this.adContainerView.addView(this.adView);
        this.adView.setAdSize(getAdSize());
        this.adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Anchored adaptive size for the screen width in dp; for example, 1080 px at density 2.625
     * gives 411 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
    }

    /**
     * Picks a base offset from the screen's smaller side in dp: 40 at 720 or more, 33 at 600 or
     * more, else 25. It adds the banner height and converts the sum to pixels. For example, a 411
     * dp phone with a banner H dp tall gets (25 + H) × 2.625 px, truncated.
     */
    private int getMarginBottom() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float w = dm.widthPixels / dm.density;
        float h = dm.heightPixels / dm.density;
        int offset = 25;
        if (Math.min(w, h) >= 720.0f) {
            offset = 40;
        } else if (Math.min(w, h) >= 600.0f) {
            offset = 33;
        }
        // The margin is in dp, and the result is in pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, offset + getAdSize().getHeight(), getResources().getDisplayMetrics());
    }

    /**
     * Caches a row's caption view in the row's tag, so recycled rows skip the lookup.
     */
    class ViewHolder {
        TextView caption;
    }

    class ListItem {
        String caption;
    }

    public class MyAdapter extends BaseAdapter {
        private LayoutInflater mInflater = (LayoutInflater) add_question.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        public MyAdapter() {
            notifyDataSetChanged();
        }

        /**
         * Changes only the in-memory list; the database is written by the add button's handler.
         */
        public void add(String text) {
            ListItem newItem = new ListItem();
            newItem.caption = text;
            add_question.this.myItems.add(newItem);
            notifyDataSetChanged();
            add_question.this.added++;
        }

        /**
         * Out-of-range positions are skipped separately for the list and for the ids. The helper
         * is recreated and the ids are read again, so the delete uses the current database order
         * at this position.
         */
        public void remove(int position) {
            if (position < add_question.this.myItems.size()) {
                add_question.this.myItems.remove(position);
            }
            add_question.this.mydb = new DBHelper2(add_question.this.context);
            add_question.this.ids = add_question.this.mydb.getAllIds();
            if (position < add_question.this.ids.size()) {
                add_question.this.mydb.deleteChallenge(add_question.this.ids.get(position));
            }
            // After the last row goes, the empty message is shown again.
            if (getCount() < 1) {
                final TextView emptyElement = add_question.this.findViewById(R.id.emptyElement);
                emptyElement.setVisibility(View.VISIBLE);
            }
            notifyDataSetChanged();
        }

        public int getCount() {
            return add_question.this.myItems.size();
        }

        public Object getItem(int position) {
            return ((ListItem) add_question.this.myItems.get(position)).caption;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = this.mInflater.inflate(R.layout.item2, null);
                holder.caption = convertView.findViewById(R.id.ItemCaption);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The listener is reset on every bind, so a recycled row deletes its current position,
            // not the one it first showed.
            convertView.findViewById(R.id.remove).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    remove(position);
                }
            });
            holder.caption.setTypeface(add_question.this.listFont);
            holder.caption.setText(((ListItem) add_question.this.myItems.get(position)).caption);
            // The row position is stored as the caption's view id, so the focus listener can find
            // its item.
            holder.caption.setId(position);
            holder.caption.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus) {
                        // When focus leaves, the edited text is written back to myItems only and
                        // never to the database. This needs ItemCaption to be an EditText.
                        final int position = view.getId();
                        ((ListItem) add_question.this.myItems.get(position)).caption = ((EditText) view).getText().toString();
                    }
                }
            });
            return convertView;
        }
    }
}
