/*
 * Shows a static layout as a screen and does nothing more: onCreate only inflates the layout, with
 * no view binding, listeners or data loading.
 */
package com.dorvolio.video_interview.ui.activity.staff;

import android.os.Bundle;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;

public class MyArchivesDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_achives_details);

    }
}
