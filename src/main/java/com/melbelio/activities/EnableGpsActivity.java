/*
 * Shows the activity_enable_gps layout: onCreate runs the superclass setup, then sets that view,
 * with no other logic.
 */
package com.melbelio.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melbelio.R;

public class EnableGpsActivity  extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enable_gps);
    }
}
