/*
 * Empty AppCompatActivity opened by tapping the fourth ListTipsActivity row while online.
 */
package com.DalreVel.OnesignaITips;

import androidx.appcompat.app.AppCompatActivity;

public class step4 extends AppCompatActivity {
}
