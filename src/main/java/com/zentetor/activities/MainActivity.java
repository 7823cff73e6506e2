/*
 * Bare activity that only inflates the performance layout as its whole content and holds no logic.
 */
package com.zentetor.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zentetor.R;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_performance);
    }
}
