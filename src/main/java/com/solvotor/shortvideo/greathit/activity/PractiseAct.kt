/*
 * Practice screen that steps through songs passed in the launch intent, showing each title and
 * songValue text and playing its audio through AudioPlayer. createBinding reads the list and start
 * index before inflation, so initView can index into them; initView runs again on each advance to
 * refresh the text and the learned badge. The click handlers and the completion callback share
 * currentIndex and isPlaying, and they reset the player and the disc image whenever a track stops
 * or changes. Marking a song learned stores a per-song flag and raises a global counter in
 * preferences, then closes the screen.
 */
package com.solvotor.shortvideo.greathit.activity

import android.media.MediaPlayer
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.xm.ark.base.utils.toast.ToastUtils
import com.solvotor.shortvideo.greathit.R
import com.solvotor.shortvideo.greathit.VideoBean
import com.solvotor.shortvideo.greathit.databinding.ActivityPractiseBinding
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.tool.utils.PrefsUtils

import unnamed.AudioPlayer

/**
 * @description 练习页面
 */
class PractiseAct : AbstractActivity<ActivityPractiseBinding>() {
    private var currentIndex = 0
    private var videoList = arrayListOf<VideoBean>()
    private var isPlaying = false
    override fun createBinding(inflater: LayoutInflater): ActivityPractiseBinding {
        if (intent != null) {
            // The launcher must put "bean" as an ArrayList of VideoBean. A missing extra throws
            // here because the cast target is non-null.
            videoList = intent.getSerializableExtra("bean") as ArrayList<VideoBean>
            // position defaults to 0. It is later used as a list index without a check, so it must
            // lie within the list.
            currentIndex = intent.getIntExtra("position", 0)
        }
        return ActivityPractiseBinding.inflate(
            inflater
        )
    }

    override fun initView() {
        // Lets the long songValue text scroll inside its TextView.
        mBinding!!.tvSongValue.movementMethod = ScrollingMovementMethod.getInstance()
        mBinding!!.tvTitle.text = videoList[currentIndex].title
        mBinding!!.tvSongValue.text = videoList[currentIndex].songValue

        // The flag key is the prefix joined with the song id, so id 7 reads key_is_learn_song7.
        // When the flag is set, the badge takes the completed text and the lighter background.
        if (PrefsUtils.getBoolean("key_is_learn_song" + videoList[currentIndex].id,false)){
            mBinding!!.tvLearn.text="已完成"
            mBinding!!.tvLearn.setBackgroundResource(R.drawable.shape_e7d8ff_crn28)
        }else{
            mBinding!!.tvLearn.text="已学会"
            mBinding!!.tvLearn.setBackgroundResource(R.drawable.shape_b284fc_crn28)
        }
    }

    override fun initData() {
        setupListeners()
    }

    fun setupListeners() {
        mBinding!!.ivCd.setOnClickListener { v: View -> onPlayClick(v) }
        mBinding!!.btnNext.setOnClickListener { v: View -> onNextClick(v) }
        mBinding!!.tvLearn.setOnClickListener { v: View -> onLearnClick(v) }
        mBinding!!.btnBack.setOnClickListener { v: View -> onBackClick(v) }
    }

    //小转盘播放
    @SensorsDataInstrumented
    private fun onPlayClick(v: View) {
        // isPlaying decides the branch. Stopping releases and resets the player, and playing
        // registers onPlaybackCompleted to run when the track ends.
        if (isPlaying) {
            //停止音乐
            isPlaying = false
            mBinding!!.ivCd.setImageResource(R.mipmap.img_cd_pause)
            AudioPlayer.release()
            AudioPlayer.reset()
        } else {
            //播放
            isPlaying = true
            mBinding!!.ivCd.setImageResource(R.mipmap.img_cd_play)
            AudioPlayer.play(videoList[currentIndex].sourceUrl,
                { player: MediaPlayer ->
                    onPlaybackCompleted(
                        player
                    )
                },true)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    //音视频播放完回调
    private fun onPlaybackCompleted(player: MediaPlayer) {
        // When a track ends, the paused image comes back and isPlaying is cleared, so the next tap
        // starts playback again. Only reset is called here.
        mBinding!!.ivCd.setImageResource(R.mipmap.img_cd_pause)
        isPlaying = false
        AudioPlayer.reset()
    }

    //下一首
    @SensorsDataInstrumented
    private fun onNextClick(v: View) {
        // Advances only while a next item exists. With 5 songs, index 4 is the last one, so a tap
        // there shows the toast.
        if (currentIndex < videoList.size - 1) {
            AudioPlayer.release()
            AudioPlayer.reset()
            isPlaying = false
            currentIndex++
            mBinding!!.ivCd.setImageResource(R.mipmap.img_cd_pause)
            // Runs initView again to refresh the title, the text and the learned badge for the new
            // index.
            initView()
        } else {
            ToastUtils.showSingleToast(this, "当前已是最大练习题数")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    //已学会
    @SensorsDataInstrumented
    private fun onLearnClick(v: View) {
        //key_is_learn_song + 歌曲id  用来判断当前是否已学会该歌曲
        if (PrefsUtils.getBoolean("key_is_learn_song" + videoList[currentIndex].id,false)) {
            ToastUtils.showSingleToast(this,"您已学会该歌曲")
        } else {
            //完成练习题数量自增1
            PrefsUtils.putInt("key_greathit_practise_answer_num", PrefsUtils.getInt("key_greathit_practise_answer_num", 0) + 1)
            //记录当前已学会该歌曲
            PrefsUtils.putBoolean("key_is_learn_song" + videoList[currentIndex].id,true)
            finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onBackClick(v: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any audio still playing when the screen is destroyed, since AudioPlayer is not
        // tied to this activity.
        AudioPlayer.release()
        AudioPlayer.reset()
    }
}
