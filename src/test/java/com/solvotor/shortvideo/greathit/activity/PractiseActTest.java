/*
 * Opens PractiseAct with an intent holding the song list and a start position, and drives its CD,
 * next and learn buttons. Each song's URL is registered with ShadowMediaPlayer as 3000 ms long and
 * ready 100 ms after prepare. A create listener records every MediaPlayer in the order it is made,
 * so players.get(0) is the first one the activity creates. Tests move looper time with idle, so
 * preparation and completion happen only when asked for. The learned count lives in prefs under
 * key_greathit_practise_answer_num.
 */
package com.solvotor.shortvideo.greathit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.obraren.tool.utils.PrefsUtils;
import com.solvotor.shortvideo.greathit.R;
import com.solvotor.shortvideo.greathit.VideoBean;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The practice page: a song's title, lyrics and learned state, playing it, the next song and learning it. */
@RunWith(RobolectricTestRunner.class)
public class PractiseActTest {
    /**
     * Passed whole in the intent, and indexed by position in the assertions.
     */
    private final ArrayList<VideoBean> songs = new ArrayList<>();
    /**
     * Filled by the create listener, so its order is the order the activity created players.
     */
    private final ArrayList<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        songs.add(new VideoBean(11, "First", "la la", "https://songs.test/first.mp3"));
        songs.add(new VideoBean(12, "Second", "do re mi", "https://songs.test/second.mp3"));
        for (VideoBean song : songs) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getSourceUrl()), new ShadowMediaPlayer.MediaInfo(3000, 100));
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Test
    public void playsTheChosenSongAndStopsOnTapOrCompletion() {
        PractiseAct activity = open(1);
        // Position 1 shows the second song, with the label and background its learn button has
        // before the song is learned.
        assertShows(activity, songs.get(1), "已学会", R.drawable.shape_b284fc_crn28);
        ImageView cd = activity.findViewById(R.id.iv_cd);

        cd.performClick();
        // Waiting 100 ms lets preparation finish, so the player is playing.
        idle(100);
        assertEquals(R.mipmap.img_cd_play, shadowOf(cd.getDrawable()).getCreatedFromResId());
        assertEquals(DataSource.toDataSource(songs.get(1).getSourceUrl()), shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isPlaying());
        cd.performClick();
        // A second tap swaps the image back and releases the player, so its state is END.
        assertEquals(R.mipmap.img_cd_pause, shadowOf(cd.getDrawable()).getCreatedFromResId());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());

        // A third tap makes a new player, and idling past the 3000 ms duration fires completion,
        // which restores the pause image.
        cd.performClick();
        assertEquals(R.mipmap.img_cd_play, shadowOf(cd.getDrawable()).getCreatedFromResId());
        idle(3100);
        assertEquals(R.mipmap.img_cd_pause, shadowOf(cd.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void nextStopsAtTheLastSongAndLearningCountsOnce() {
        PractiseAct activity = open(0);
        activity.findViewById(R.id.iv_cd).performClick();
        idle(100);
        // Next moves to the last song and ends the first player.
        activity.findViewById(R.id.btn_next).performClick();
        assertShows(activity, songs.get(1), "已学会", R.drawable.shape_b284fc_crn28);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        // On the last song, next only toasts and the song stays the same.
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals("当前已是最大练习题数", ShadowToast.getTextOfLatestToast());

        // Learning a song that is not yet learned raises the count from 0 to 1 and finishes the
        // page.
        activity.findViewById(R.id.tv_learn).performClick();
        assertEquals(1, PrefsUtils.getInt("key_greathit_practise_answer_num", 0));
        assertTrue(activity.isFinishing());

        // A new activity on the same song shows the learned label and the lighter background.
        PractiseAct again = open(1);
        assertShows(again, songs.get(1), "已完成", R.drawable.shape_e7d8ff_crn28);
        again.findViewById(R.id.tv_learn).performClick();
        // Learning the same song again only toasts: the count stays 1 and the page stays open.
        assertEquals("您已学会该歌曲", ShadowToast.getTextOfLatestToast());
        assertEquals(1, PrefsUtils.getInt("key_greathit_practise_answer_num", 0));
        assertFalse(again.isFinishing());
    }

    private PractiseAct open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PractiseAct.class)
                .putExtra("bean", songs).putExtra("position", position);
        return Robolectric.buildActivity(PractiseAct.class, intent).setup().get();
    }

    private static void assertShows(PractiseAct activity, VideoBean song, String learnText, int background) {
        assertEquals(song.getTitle(), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(song.getSongValue(), ((TextView) activity.findViewById(R.id.tv_song_value)).getText().toString());
        TextView learn = activity.findViewById(R.id.tv_learn);
        assertEquals(learnText, learn.getText().toString());
        assertEquals(background, shadowOf(learn.getBackground()).getCreatedFromResId());
    }

    private static void idle(long millis) {
        // Advances the main looper clock by the given milliseconds and runs everything that falls
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
