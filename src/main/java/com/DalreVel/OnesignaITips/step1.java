/*
 * Empty AppCompatActivity opened by tapping the first ListTipsActivity row while online.
 */
package com.DalreVel.OnesignaITips;

import androidx.appcompat.app.AppCompatActivity;

public class step1 extends AppCompatActivity {
}
