/*
 * Empty AppCompatActivity opened by tapping the second ListTipsActivity row while online.
 */
package com.DalreVel.OnesignaITips;

import androidx.appcompat.app.AppCompatActivity;

public class step2 extends AppCompatActivity {
}
