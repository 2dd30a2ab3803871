/*
 * Empty AppCompatActivity that ListTipsActivity starts on a back press while online.
 */
package com.DalreVel.OnesignaITips;

import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {
}
