package backend;

import app.util.UserPrefs;

import org.junit.rules.ExternalResource;

/** Each test against a fresh backend stand-in, with the first-run guide already seen. */
public class PastTheGuide extends ExternalResource {

    @Override
    protected void before() {
        TestBackend.start();
        UserPrefs.setFirstInstall(true);
    }

    @Override
    protected void after() {
        TestBackend.waitFor(() -> true); // lets ButterKnife take clicks again in the next test
    }
}
