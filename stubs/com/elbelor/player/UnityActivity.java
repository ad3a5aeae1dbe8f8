// Stand-in for the Unity player activity that the engine provides.
package com.elbelor.player;

public class UnityActivity extends android.app.Activity {
}
