/*
 * A JsonCallback for calls whose data is not needed: getData returns the decrypted JSON unparsed,
 * and both success forms report state 1.
 */
package app.http;

 abstract public class SimpleCallback extends JsonCallback<Object> {
        @Override
        public void onSuccess(Object o) {
            onSuccess(1);
        }

        @Override
        public void onSuccess(Object o, int total) {
            onSuccess(1, total);
        }

        public void onSuccess(int state,int total){}

        public abstract void onSuccess(int state);

        @Override
        public Object getData(String json) {
            return json;
        }
    }
