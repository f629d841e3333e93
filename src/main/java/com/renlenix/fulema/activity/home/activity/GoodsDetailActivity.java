/*
 * Shows the goods detail screen by inflating activity_goods_detail when created; the activity
 * holds no other state or logic.
 */
package com.renlenix.fulema.activity.home.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renlenix.fulema.R;

public class GoodsDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
    }
}
