package com.norrira.hongbei.jobs;

import com.norrira.hongbei.AppTest;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.activity.EmployListActivity;
import com.norrira.hongbei.ui.activity.MainActivity;

import org.junit.Test;

public class JobsTest extends AppTest {

    @Test
    public void probe() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class, "", null);
        tap(main, R.id.btn_employ);
        EmployListActivity list = follow(main, EmployListActivity.class);
        waitUntil("resumes", () -> count(list.findViewById(R.id.rv_employ)) > 0);
        System.out.println("PROBE " + count(list.findViewById(R.id.rv_employ)) + " " + text(list, R.id.btn_apply));
    }
}
