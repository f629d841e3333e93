/*
 * Shows the deposit-pay screen by inflating its layout, with no data loading or click handling in
 * onCreate.
 */
package com.renlenix.fulema.activity.home.book;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renlenix.fulema.R;

public class DepositPayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_pay);
    }
}
