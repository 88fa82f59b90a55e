package cn.britenor.activity;

import com.dasc.base_self_innovate.base_.BaseActivity;

/**
 * The KG screens' base: everything comes from BaseActivity.
 */
public class KG_BaseActivity extends BaseActivity {
}
