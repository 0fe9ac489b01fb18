package unnamed

/** Network helper held by ChatRoomModel; its requests go through SocialApi. */
class NetHelper
