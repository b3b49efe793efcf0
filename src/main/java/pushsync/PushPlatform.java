package pushsync;

/** The other push services a token can come from (Huawei, FCM, Oppo COS, Vivo FTOS). */
public enum PushPlatform {
    ASSEMBLE_PUSH_HUAWEI,
    ASSEMBLE_PUSH_FCM,
    ASSEMBLE_PUSH_COS,
    ASSEMBLE_PUSH_FTOS
}
