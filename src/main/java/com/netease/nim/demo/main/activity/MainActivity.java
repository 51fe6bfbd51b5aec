package com.netease.nim.demo.main.activity;

import androidx.appcompat.widget.Toolbar;

import com.selreria.crosscountry.activity.MyHomeActivity;

/** The old NIM demo main screen, kept only for its leftover binding; MyHomeActivity is the real one. */
public class MainActivity extends MyHomeActivity {
    public Toolbar toolbar;
}
