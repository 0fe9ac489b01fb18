/*
 * Wraps another uq2 held in the player field and answers most calls by delegating to it, returning
 * its result unchanged. Listeners passed to j and D are not handed over directly: each is wrapped
 * in a new ListenerWrapper tied to this player. The wrapper relays callbacks to the original
 * listener, but onEvents reports this forwarding player instead of the inner one as the source.
 * Because wrappers compare equal by player and listener, a wrapper made in a later call matches
 * one made in an earlier call.
 */
package unnamed;

import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

/**
 * A player that forwards all methods to another player.
 */
public class ForwardingPlayer implements uq2 {

    /**
     * Delegate for the forwarding methods; it is not assigned in this class, so it must be set
     * before use or each delegating call throws NullPointerException.
     */
    public uq2 player;


    @Override
    public void e(int windowIndex, long positionMs) {
        // Both arguments reach the wrapped player unchanged; any range checking happens there.
        player.e(windowIndex, positionMs);
    }

    @Override
    public boolean isPlaying() {
        // Read live from the wrapped player each time; this class caches no state, so results
        // track changes made through either object.
        return player.isPlaying();
    }

    @Override
    public int getPlaybackState() {
        return player.getPlaybackState();
    }

    @Override
    public boolean g() {
        return player.g();
    }

    @Override
    public tq2 d() {
        return player.d();
    }

    @Override
    public void b(tq2 playbackParameters) {
        // The same object is passed on, and d afterwards reports whatever the wrapped player then
        // holds.
        player.b(playbackParameters);
    }

    @Override
    public void h(boolean enabled) {
        player.h(enabled);

    }

    @Override
    public int getRepeatMode() {
        return player.getRepeatMode();
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        // No validation here; getRepeatMode reads the mode back from the wrapped player.
        player.setRepeatMode(repeatMode);

    }

    @Override
    public boolean a() {
        return player.a();
    }

    @Override
    public boolean U() {
        return player.U();
    }

    @Override
    public long c() {
        return player.c();
    }

    @Override
    public long N() {
        return player.N();
    }

    @Override
    public long getCurrentPosition() {
        // Returned in the wrapped player's units, with no offset or conversion applied.
        return player.getCurrentPosition();
    }

    @Override
    public long v() {
        return player.v();
    }

    @Override
    public long w() {
        return player.w();
    }

    @Override
    public long T() {
        return player.T();
    }

    @Override
    public int A() {
        return player.A();
    }

    @Override
    public int k() {
        return player.k();
    }

    @Override
    public int p() {
        return player.p();
    }

    @Override
    public boolean o() {
        return player.o();
    }

    @Override
    public boolean x() {
        return player.x();
    }

    @Override
    public boolean y() {
        return player.y();
    }

    @Override
    public bt3 I() {
        // Objects like this one are returned exactly as the wrapped player returns them, with no
        // wrapping around them.
        return player.I();
    }

    @Override
    public vs3 M() {
        return player.M();
    }

    @Override
    public e04 m() {
        return player.m();
    }

    @Override
    public nq3 J() {
        return player.J();
    }

    @Override
    public void R() {
        com.lorronor.api_utils.R();

    }

    @Override
    public void r(vs3 parameters) {
        player.r(parameters);
    }

    @Override
    public zx1 S() {
        return player.S();
    }

    @Override
    public Looper K() {
        // Returns the wrapped player's Looper, not one owned by this wrapper.
        return player.K();
    }

    @Override
    public boolean L() {
        return player.L();
    }

    @Override
    public boolean G() {
        return player.G();
    }

    @Override
    public void O() {
        // No-argument commands are forwarded as single calls, with no extra steps before or after.
        player.O();
    }

    @Override
    public void P() {
        player.P();

    }

    @Override
    public List<z30> z() {
        return player.z();
    }

    @Override
    public boolean C(int cmd) {
        // Whether a command is available is decided wholly by the wrapped player.
        return player.C(cmd);
    }

    @Override
    public int B() {
        return player.B();
    }

    @Override
    public void s() {
        player.s();

    }

    @Override
    public void F(SurfaceView surfaceView) {
        // Views are handed over without this wrapper keeping a reference to them.
        player.F(surfaceView);

    }

    @Override
    public void q(SurfaceView surfaceView) {
        player.q(surfaceView);
    }

    @Override
    public void Q(TextureView textureView) {
        player.Q(textureView);

    }

    @Override
    public void l(TextureView textureView) {
        player.l(textureView);

    }

    @Override
    public void j(uq2.d listener) {
        // A fresh wrapper is made on each call; through it, onEvents reports this forwarding
        // player as the event source.
        player.j(new ListenerWrapper(this, listener));
    }

    @Override
    public void D(uq2.d listener) {
        // Also wraps anew; a wrapper built here equals one built by j for the same listener, since
        // equals compares the forwarding player and listener rather than identity.
        player.D(new ListenerWrapper(this, listener));
    }

    @Override
    public void E(ux1 mediaItem) {
        player.E(mediaItem);
    }

    @Override
    public qq2 t() {
        // Returns the wrapped player's qq2, the type its error callbacks carry, as is.
        return player.t();
    }

    public uq2 getWrappedPlayer() {
        // Returns the delegate itself, so calls made on it bypass this wrapper and any subclass
        // overrides.
        return player;
    }

    @Override
    public void play() {
        player.play();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void prepare() {
        player.prepare();
    }

    @Override
    public void release() {
        // Releasing this wrapper releases the wrapped player as well.
        player.release();
    }

    /**
     * Relays each callback to the wrapped listener; onEvents swaps the reporting player, and
     * onLoadingChanged is redirected to another listener method.
     */
    public static final class ListenerWrapper implements uq2.d {

        public final ForwardingPlayer forwardingPlayer;
        public final uq2.d listener;

        public ListenerWrapper(ForwardingPlayer forwardingPlayer, uq2.d listener) {
            this.forwardingPlayer = forwardingPlayer;
            this.listener = listener;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity shortcut first; otherwise two wrappers are equal when both their forwarding
            // players and their listeners are equal, so listener must be non-null.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListenerWrapper)) {
                return false;
            }
            ListenerWrapper that = (ListenerWrapper) obj;
            return forwardingPlayer.equals(that.forwardingPlayer) && listener.equals(that.listener);
        }

        @Override
        public int hashCode() {
            // Computed as 31 * h(player) + h(listener), consistent with equals so equal wrappers
            // hash alike; hashes 2 and 5, for example, give 67.
            int result = forwardingPlayer.hashCode();
            result = 31 * result + listener.hashCode();
            return result;
        }

        @Override
        public void onTimelineChanged(nq3 timeline, int reason) {
            // Arguments pass through unchanged here and in the other relays.
            listener.onTimelineChanged(timeline, reason);
        }

        @Override
        public void onMediaItemTransition(ux1 mediaItem, int reason) {
            listener.onMediaItemTransition(mediaItem, reason);
        }

        @Override
        public void onTracksChanged(js3 trackGroups, qs3 trackSelections) {
            listener.onTracksChanged(trackGroups, trackSelections);
        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {
            listener.onIsLoadingChanged(isLoading);
        }

        @Override
        public void onAvailableCommandsChanged(uq2.b availableCommands) {
            listener.onAvailableCommandsChanged(availableCommands);
        }

        @Override
        public void onTrackSelectionParametersChanged(vs3 parameters) {
            listener.onTrackSelectionParametersChanged(parameters);
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            listener.onPlaybackStateChanged(playbackState);
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            listener.onPlayWhenReadyChanged(playWhenReady, reason);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            listener.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
        }

        @Override
        public void onPlayerErrorChanged(qq2 error) {
            listener.onPlayerErrorChanged(error);
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            listener.onRepeatModeChanged(repeatMode);
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            listener.onShuffleModeEnabledChanged(shuffleModeEnabled);
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            listener.onIsPlayingChanged(isPlaying);
        }

        @Override
        public void onDeviceVolumeChanged(int volume, boolean muted) {
            listener.onDeviceVolumeChanged(volume, muted);
        }

        @Override
        public void onSeekProcessed() {
            listener.onSeekProcessed();
        }

        @Override
        public void onPositionDiscontinuity(
                uq2.e oldPosition, uq2.e newPosition, int reason) {
            // Three-argument form; the single-argument onPositionDiscontinuity is relayed
            // separately below, and neither calls the other.
            listener.onPositionDiscontinuity(oldPosition, newPosition, reason);
        }

        @Override
        public void onMediaMetadataChanged(zx1 mediaMetadata) {
            listener.onMediaMetadataChanged(mediaMetadata);
        }

        @Override
        public void onMetadata(Metadata metadata) {
            listener.onMetadata(metadata);
        }

        @Override
        public void onCues(List<z30> cues) {
            listener.onCues(cues);
        }

        @Override
        public void onPlayerError(qq2 error) {
            listener.onPlayerError(error);
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            listener.onPositionDiscontinuity(reason);
        }

        @Override
        public void onPlaybackParametersChanged(tq2 playbackParameters) {
            listener.onPlaybackParametersChanged(playbackParameters);
        }

        @Override
        public void onEvents(uq2 player, uq2.c events) {
            // The incoming player argument is dropped and forwardingPlayer is sent instead, so
            // listeners see the wrapper they registered through.
            listener.onEvents(forwardingPlayer, events);
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            // Delivered through the listener's onIsLoadingChanged, not onLoadingChanged, so only
            // the former sees this event.
            listener.onIsLoadingChanged(isLoading);
        }

        @Override
        public void onTracksInfoChanged(bt3 tracksInfo) {
            listener.onTracksInfoChanged(tracksInfo);
        }

        @Override
        public void onDeviceInfoChanged(vd0 deviceInfo) {
            listener.onDeviceInfoChanged(deviceInfo);
        }

        @Override
        public void onRenderedFirstFrame() {
            listener.onRenderedFirstFrame();

        }

        @Override
        public void onVideoSizeChanged(e04 videoSize) {
            listener.onVideoSizeChanged(videoSize);
        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {
            listener.onSurfaceSizeChanged(width, height);
        }

        @Override
        public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
            listener.onSkipSilenceEnabledChanged(skipSilenceEnabled);
        }
    }
}
