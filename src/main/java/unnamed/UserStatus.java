/*
 * Forwards the real-name check to ChatLauncher.isRealNameVerified without caching the answer.
 */
package unnamed;

/**
 * 当前用户的认证状态
 */
public class UserStatus {
    public static boolean isRealNameVerified() {
        return ChatLauncher.isRealNameVerified();
    }
}
