package unnamed;

/**
 * createInvite 的结果，交给 InviteShareDialog 分享
 */
public class ShareResponse extends InviteResponse {
}
