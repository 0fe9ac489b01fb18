package unnamed;

/** 登录后的 token */
public class TokenCache {
    public static String token;
}
