/*
 * Empty AppCompatActivity opened by tapping the fifth ListTipsActivity row while online.
 */
package com.DalreVel.OnesignaITips;

import androidx.appcompat.app.AppCompatActivity;

public class step5 extends AppCompatActivity {
}
