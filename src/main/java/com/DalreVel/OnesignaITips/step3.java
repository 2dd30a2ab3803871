/*
 * Empty AppCompatActivity opened by tapping the third ListTipsActivity row while online.
 */
package com.DalreVel.OnesignaITips;

import androidx.appcompat.app.AppCompatActivity;

public class step3 extends AppCompatActivity {
}
