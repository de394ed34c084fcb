/*
 * Connects a survey QuestionFragment to four kinds of single-argument callbacks: a back-press
 * callback, an audio player manager, a video player controller and a Pair. Each is forwarded, with
 * the fragment, to its own static method.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.altevik.android.presentation.ui.module.messages.survey.fragment.QuestionFragment;
import com.altevik.android.presentation.ui.module.messages.survey.player.AudioPlayerManager;
import com.altevik.android.presentation.ui.module.messages.survey.player.VideoPlayerController;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class QuestionFunction implements Function1 {
    public final int classId;
    public final QuestionFragment fragment;

    public QuestionFunction(QuestionFragment questionFragment, int i) {
        this.classId = i;
        this.fragment = questionFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The selector and argument type must agree, since each branch casts; for example,
        // selector 1 with a VideoPlayerController throws ClassCastException. Values of 3 and
        // above, and negatives, all take the Pair branch.
        switch (this.classId) {
            case 0:
                return QuestionFragment.viewModel$lambda$8$lambda$2(this.fragment, (OnBackPressedCallback) obj);
            case 1:
                return QuestionFragment.viewModel$lambda$8$lambda$4(this.fragment, (AudioPlayerManager) obj);
            case 2:
                return QuestionFragment.viewModel$lambda$8$lambda$5(this.fragment, (VideoPlayerController) obj);
            default:
                return QuestionFragment.viewModel$lambda$8$lambda$6(this.fragment, (Pair) obj);
        }
    }
}
