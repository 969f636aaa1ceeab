/*
 * Exercises the video module through its screens and its database. The collect list orders liked
 * videos by like count. The player fetches a pid's videos from the stub server on first open and
 * from the Room database afterwards. Error toasts are checked for an unknown vid and for an
 * unreachable server, and a tap in the reusable video-list fragment must record a like row.
 * Finally, the database singleton is opened from concurrent threads. StubServer is started before
 * each test, and its per-path request counts tell network fetches apart from database reads.
 */
package com.ll.module_build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ll.module_build.base.fragment.BaseVideoListFragment;
import com.ll.module_build.entity.VideoEntity;
import com.ll.module_build.room.database.VideoDataBase;
import com.ll.module_build.room.entity.VideoLike;
import com.ll.module_build.ui.collect.VideoCollectActivity;
import com.ll.module_build.ui.video.VideoPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import host.StubServer;
import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class VideoModuleTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * Builds VideoPlayerActivity with the VideoLike under the pidEntity extra, the same key the
     * collect list and the video list put on the intents they start. It settles the UI three times
     * before returning, so callers can assert on the loaded list, video and like label.
     */
    private VideoPlayerActivity openPlayer(VideoLike like) {
        Intent intent = new Intent(app, VideoPlayerActivity.class).putExtra("pidEntity", like);
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        for (int i = 0; i < 3; i++) {
            Ui.settle();
        }
        return player;
    }

    /**
     * Reads the URI last handed to the shadowed VideoView, which shows which URL the player chose
     * without any real playback.
     */
    private static String playing(VideoPlayerActivity player) {
        return shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoURIString();
    }

    @Test
    public void likedVideosAreListedMostLikedFirstAndATapOpensThePlayer() {
        // The likes are inserted with counts 3 and 9, so the expected order (9 first) differs from
        // the insertion order.
        VideoDataBase.Companion.getInstance().dao().insertLike(new VideoLike("p2", "城市夜景", 3), new VideoLike("p1", "清晨的海", 9));
        ARouter.getInstance().build("/build/route/COLLECT_PAGE").navigation();
        // Under Robolectric the route only records a started intent, so the activity is built from
        // that intent to receive whatever extras the route added.
        VideoCollectActivity collect = Robolectric.buildActivity(VideoCollectActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Ui.settle();
        RecyclerView list = collect.findViewById(R.id.video_list);
        assertEquals("清晨的海", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());

        // Raising p2 from 3 to 20 likes must move it above p1's 9 on the already open list,
        // without rebuilding the screen.
        VideoDataBase.Companion.getInstance().dao().updateVideoLike(new VideoLike("p2", "城市夜景", 20));
        Ui.settle();
        assertEquals("城市夜景", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());

        // After the reorder, position 1 holds p1, so the started player's pidEntity extra must
        // carry pid p1.
        Ui.clickItem(list, 1);
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("p1", ((VideoLike) player.getSerializableExtra("pidEntity")).getPid());
        Ui.click(collect, R.id.iv_back);
        assertTrue(collect.isFinishing());
    }

    @Test
    public void playerTakesThePidsVideosFromTheApiOnceThenFromRoomAndPlaysTheApisUrl() {
        // The count is taken as a baseline so the later check does not depend on earlier requests
        // to this path.
        int before = StubServer.requests("/api/v1/getVideos");
        VideoDataBase.Companion.getInstance().dao().insertLike(new VideoLike("p1", "清晨的海", 9));
        VideoPlayerActivity player = openPlayer(new VideoLike("p1", "清晨的海", 9));
        RecyclerView list = player.findViewById(R.id.list);
        // The two list items and the played URL come from the stub server's reply for p1, and the
        // like label shows the count 9.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("http://api.example/media/v101.mp4", playing(player));
        assertEquals("9 赞", ((TextView) player.findViewById(R.id.tv_like)).getText().toString());

        // A second open for the same pid must be served from Room: across both opens the request
        // count grows by exactly one.
        openPlayer(new VideoLike("p1", "清晨的海", 9));
        assertEquals(before + 1, StubServer.requests("/api/v1/getVideos"));
    }

    @Test
    public void anUnknownVideoShowsTheServersMessageAndNoServerShowsTheNetworkTip() {
        // A vid the stub server does not know is set through the player's own ViewModel, and the
        // server's error message is expected as a toast after three settles.
        VideoPlayerActivity player = openPlayer(new VideoLike("p1", "清晨的海", 0));
        ((com.ll.module_build.ui.video.VideoPlayerViewModel) new androidx.lifecycle.ViewModelProvider(player)
                .get(com.ll.module_build.ui.video.VideoPlayerViewModel.class)).setVid("v999");
        for (int i = 0; i < 3; i++) {
            Ui.settle();
        }
        assertEquals("视频不存在", Ui.toast());

        // With the server unreachable, pid p3 has no stored videos to fall back on, so the network
        // tip toast is expected.
        StubServer.unreachable();
        openPlayer(new VideoLike("p3", "没有缓存", 0));
        assertEquals("请检查网络连接!", Ui.toast());
    }

    /** The binding of fragment_video_list, as the build would generate it. */
    public static class FragmentVideoListBinding implements ViewBinding {
        private final View root;

        /**
         * The constructor is private, so instances come only from inflate, which ties the binding
         * to the fragment_video_list layout.
         */
        private FragmentVideoListBinding(View root) {
            this.root = root;
        }

        /**
         * Inflates fragment_video_list into parent, attaching only when attach is true, and wraps
         * the resulting root view.
         */
        public static FragmentVideoListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
            return new FragmentVideoListBinding(inflater.inflate(R.layout.fragment_video_list, parent, attach));
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public static class VideoListFragment extends BaseVideoListFragment<FragmentVideoListBinding> {
        public VideoListFragment() {
            // Two fixed entries with zero likes and item_video as the row layout, so the test
            // knows that position 1 is p2.
            super(new ArrayList<>(Arrays.asList(new VideoEntity("p1", "清晨的海", "海边", 0), new VideoEntity("p2", "城市夜景", "夜晚", 0))), R.layout.item_video);
        }
    }

    @Test
    public void aTapInTheVideoListRecordsALikeRowAndOpensThePlayer() {
        // A bare FragmentActivity hosts the fragment in android.R.id.content so no other screen
        // logic runs. commitNow makes the fragment's view exist before the list is looked up.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoListFragment fragment = new VideoListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = host.findViewById(R.id.list);
        Ui.idle();
        assertEquals("夜晚", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_desc)).getText().toString());
        // Tapping row 1 must both start the player with pid p2 and insert a like row for that
        // video.
        Ui.clickItem(list, 1);

        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("p2", ((VideoLike) player.getSerializableExtra("pidEntity")).getPid());
        List<VideoLike> likes = new ArrayList<>();
        // observeForever needs no lifecycle owner, and each emission is appended. A total size of
        // one therefore means all emissions together carried exactly one row.
        VideoDataBase.Companion.getInstance().dao().getLikeList().observeForever(likes::addAll);
        Ui.settle();
        assertEquals(1, likes.size());
        assertEquals("城市夜景", likes.get(0).getTitle());

        // setList replaces the data rather than appending to it: the two entries become one.
        fragment.setList(Arrays.asList(new VideoEntity("p3", "山间小路", "林中", 0)));
        Ui.idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void threadsThatOpenTheDatabaseTogetherShareOne() throws Exception {
        // The barrier releases all eight tasks at once so their getInstance calls overlap. Each
        // future must then yield the same instance as the first.
        CyclicBarrier together = new CyclicBarrier(8);
        ExecutorService threads = Executors.newFixedThreadPool(8);
        List<Future<VideoDataBase>> opened = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            opened.add(threads.submit(() -> {
                together.await();
                return VideoDataBase.Companion.getInstance();
            }));
        }
        for (Future<VideoDataBase> database : opened) {
            assertSame(opened.get(0).get(), database.get());
        }
        threads.shutdown();
    }
}
