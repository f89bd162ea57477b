package com.app.dream11.react;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.host.ShadowSoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertTrue;

/** React Native's user-log lines reach the user log file (o.UserLog) while user logging is on. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class UserLogTest {
    @Test
    public void reactLogLineIsWrittenToTheUserLogFile() throws Exception {
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).create().start().get();
        DreamApplication.getInstance().getStorage().putBoolean("is_user_logging_enabled_db", true);
        D11ReactJSIModuleImpl jsi = HomeWindowModulesTest.module("D11JSIModule", home);
        jsi.writeUserLogs("matchCentre", "1700000000000");
        File log = new File(home.getFilesDir(), "Dream11UserLog/log.txt");
        long deadline = System.currentTimeMillis() + 10_000;
        String text = "";
        while (System.currentTimeMillis() < deadline) {
            text = log.exists() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
            if (text.contains("RN::matchCentre")) break;
            Thread.sleep(20);
        }
        assertTrue(text, text.contains("D11UserLogs::RN::matchCentre,1700000000000"));
    }
}
