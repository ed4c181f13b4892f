/*
 * Screen with only the inherited registration, back and callback behaviour.
 */
package com.app.dingdong.client.activity;

public class DDRechargeActivity extends BaseActivity {
}
