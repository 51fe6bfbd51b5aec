/*
 * Stand-in for the app's JNI library "native-lib", which
 * com.selreria.crosscountry.utils.BASEUtils loads in its static block.
 *
 * BASEUtils declares one native method:
 *     public native String nativeMethod(Context context);
 * JNI name and signature:
 *     Java_com_selreria_crosscountry_utils_BASEUtils_nativeMethod
 *     (Landroid/content/Context;)Ljava/lang/String;
 *
 * Nothing in the app calls it. It gives the key of the API protocol; this library holds no key of
 * its own but hands on to app.main.core.security.KeyProvider.getKey(), which reads it from the
 * build's settings, and returns it as text (UTF-8).
 *
 * Plain C and JNI only, so it builds with the host's gcc on x86 and Arm (see build.sh).
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_selreria_crosscountry_utils_BASEUtils_nativeMethod(JNIEnv *env, jobject thiz, jobject context)
{
    (void) thiz;
    (void) context;
    jclass provider = (*env)->FindClass(env, "app/main/core/security/KeyProvider");
    if (provider == NULL) {
        return NULL; /* NoClassDefFoundError is pending */
    }
    jmethodID getKey = (*env)->GetStaticMethodID(env, provider, "getKey", "()[B");
    if (getKey == NULL) {
        return NULL;
    }
    jobject key = (*env)->CallStaticObjectMethod(env, provider, getKey);
    if ((*env)->ExceptionCheck(env) || key == NULL) {
        return NULL;
    }
    jclass stringClass = (*env)->FindClass(env, "java/lang/String");
    if (stringClass == NULL) {
        return NULL;
    }
    jmethodID init = (*env)->GetMethodID(env, stringClass, "<init>", "([BLjava/lang/String;)V");
    if (init == NULL) {
        return NULL;
    }
    jstring charset = (*env)->NewStringUTF(env, "UTF-8");
    if (charset == NULL) {
        return NULL;
    }
    return (jstring) (*env)->NewObject(env, stringClass, init, key, charset);
}
