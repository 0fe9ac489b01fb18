/*
 * Inflates the card layout and keeps a reference to its ViewPager, but sets no adapter or pages on
 * it here.
 */
package com.lorrirel.balabala.ui.my.view.cards;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.lorrirel.balabala.R;

public class CardActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public boolean loaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

    }
}
