/*
 * Stand-in for the game's native layer (not a game engine): the native methods of
 * com.garlavel.opposdk.ads.IFAdsManager. navtiveInit answers true, and each event prints one
 * line through Java's System.out, naming the event and its values.
 */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *line) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jfieldID outField = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
    jobject out = (*env)->GetStaticObjectField(env, system, outField);
    jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

static void sayType(JNIEnv *env, const char *event, jint type) {
    char line[64];
    snprintf(line, sizeof line, "native %s %d", event, (int) type);
    say(env, line);
}

JNIEXPORT jboolean JNICALL Java_com_garlavel_opposdk_ads_IFAdsManager_navtiveInit(JNIEnv *env, jobject self) {
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_garlavel_opposdk_ads_IFAdsManager_onAdsClicked(JNIEnv *env, jobject self, jint type) {
    sayType(env, "onAdsClicked", type);
}

JNIEXPORT void JNICALL Java_com_garlavel_opposdk_ads_IFAdsManager_onAdsCollapsed(JNIEnv *env, jobject self, jint type) {
    sayType(env, "onAdsCollapsed", type);
}

JNIEXPORT void JNICALL Java_com_garlavel_opposdk_ads_IFAdsManager_onAdsExpanded(JNIEnv *env, jobject self, jint type) {
    sayType(env, "onAdsExpanded", type);
}

JNIEXPORT void JNICALL Java_com_garlavel_opposdk_ads_IFAdsManager_onAdsLoaded(JNIEnv *env, jobject self, jint type) {
    sayType(env, "onAdsLoaded", type);
}

JNIEXPORT void JNICALL Java_com_garlavel_opposdk_ads_IFAdsManager_onAdsFailed(JNIEnv *env, jobject self, jint type, jstring code) {
    const char *text = (*env)->GetStringUTFChars(env, code, NULL);
    char line[256];
    snprintf(line, sizeof line, "native onAdsFailed %d %s", (int) type, text);
    (*env)->ReleaseStringUTFChars(env, code, text);
    say(env, line);
}

JNIEXPORT void JNICALL Java_com_garlavel_opposdk_ads_IFAdsManager_onAdsRewarded(JNIEnv *env, jobject self, jstring name, jint amount, jboolean verified) {
    const char *text = (*env)->GetStringUTFChars(env, name, NULL);
    char line[256];
    snprintf(line, sizeof line, "native onAdsRewarded %s %d %s", text, (int) amount, verified ? "true" : "false");
    (*env)->ReleaseStringUTFChars(env, name, text);
    say(env, line);
}
