package backend;

import com.google.gson.JsonObject;

/** Another phone signing in to an account (phone number and SMS code), straight at the backend stand-in. */
public final class OtherDevice {

    public static void signIn(String mobile) {
        BackendServer backend = TestBackend.start();
        JsonObject request = new JsonObject();
        request.addProperty("mobile", mobile);
        synchronized (backend) {
            backend.answer("Sms", "SendLoginCode", request);
            request.addProperty("code", backend.lastSmsCode(mobile));
            backend.answer("User", "MobileLogin", request);
        }
    }
}
