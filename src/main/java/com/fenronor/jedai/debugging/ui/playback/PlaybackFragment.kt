/*
 * Lets the user pick a sensors data file and a time window, then prepares a playback and
 * relaunches the app to run it. Button taps open a document picker, date-time pickers or a confirm
 * dialog, and each feeds its result into PlaybackViewModel. The fragment renders the view model's
 * LiveData back onto the layout. When the view model signals a restart and the user confirms, a
 * notification carrying a playback launch intent is posted and the process is killed, so playback
 * begins when the user taps that notification.
 */
package com.fenronor.jedai.debugging.ui.playback

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.fenronor.jedai.common.getPendingIntentFlags
import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.databinding.FragmentPlaybackBinding
import com.fenronor.jedai.debugging.viewLifecycleLazy

class PlaybackFragment : Fragment(R.layout.fragment_playback) {

    companion object {

        fun newInstance() = PlaybackFragment()

        private const val REQUEST_CODE_SENSORS_FILE = 101
    }

    private val viewModel by viewModels<PlaybackViewModel>()
    /**
     * Binds lazily to requireView(), so it must only be read once the view exists, as in
     * onViewCreated and the observers it registers there.
     */
    private val binding by viewLifecycleLazy { FragmentPlaybackBinding.bind(requireView()) }

    /**
     * Any MIME type is accepted; the chosen Uri comes back through onActivityResult under
     * REQUEST_CODE_SENSORS_FILE.
     */
    private fun openSensorsFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            type = "*/*"
        }
        startActivityForResult(intent, REQUEST_CODE_SENSORS_FILE)
    }

    /**
     * The notification is posted before the process kills itself, because nothing in this process
     * runs after killProcess and the notification is the way back into playback.
     */
    private fun restartEverything() {
        showPlaybackNotification()
        Process.killProcess(Process.myPid())
    }

    /**
     * The bounds keep the window ordered: a start is limited by the dataset's earliest time and
     * the current end, an end by the current start and the dataset's latest time; any bound may be
     * null.
     */
    private fun showDatePicker(start: Long?, end: Long?, isStartTime: Boolean) {
        val datePicker = DateTimePicker.newInstance(start, end, isStart = isStartTime)
        datePicker.setDateTimePickerHandler(object : DateTimePickerHandler {
            override fun onSelectDate(time: Long) {
                viewModel.updateTimeStamp(time, isStartTime)
            }
        })
        datePicker.show(parentFragmentManager, "DateTimePicker")
    }

    @SuppressLint("MissingPermission")
    private fun showPlaybackNotification() {
        val intent = requireActivity().applicationContext.packageManager
            .getLaunchIntentForPackage(context!!.applicationContext.packageName)

        // The launch intent may be null, in which case no extra is added; the extra marks the
        // relaunch as a playback start.
        intent?.putExtra("StartPlayback", "StartPlayback")
        val pendingIntent = PendingIntent.getActivity(
            requireActivity().baseContext, 0, intent, getPendingIntentFlags(requireActivity().intent.flags)
        )
        val importance = NotificationManager.IMPORTANCE_HIGH
        // Re-creating the channel with the same id on each call does not add a duplicate channel.
        val mChannel = NotificationChannel("Playback", "Playback", importance)
        val notificationManager = NotificationManagerCompat.from(requireContext())
        notificationManager.createNotificationChannel(mChannel)
        val mBuilder = NotificationCompat.Builder(requireContext(), "Playback")
            .setContentTitle("Playback Is Ready")
            .setContentText("Click notification to start playback")
            .setSmallIcon(R.drawable.restart_jema)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setAutoCancel(true)

        mBuilder.setContentIntent(pendingIntent)

        val notification = mBuilder.build()
        // The fixed id 1 means a repeated call replaces the earlier notification instead of adding
        // another.
        NotificationManagerCompat.from(requireContext()).notify(1, notification)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SENSORS_FILE && resultCode == Activity.RESULT_OK) {
            // Other request codes and cancelled picks fall through with no action; an OK result
            // without a Uri shows an error toast and stops.
            if (data?.data == null) {
                Toast.makeText(
                    requireContext(),
                    "Can not open sensor file",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            Toast.makeText(
                requireContext(),
                " open sensor file",
                Toast.LENGTH_LONG
            ).show()
            // data is non-null here because of the early return above.
            val fileUri = data.data
            fileUri?.let {
                viewModel.selectFileForPlayback(it)
            }
        }
    }

    /**
     * Inflates the same layout given to the constructor, unattached, so the lazy binding can later
     * bind to it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_playback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.openFile.setOnClickListener {
            openSensorsFile()
        }
        binding.selectStartDate.setOnClickListener {
            showDatePicker(viewModel.availableRange?.first, viewModel.endTimestamp, true)
        }
        binding.selectEndDate.setOnClickListener {
            showDatePicker(viewModel.startTimestamp, viewModel.availableRange?.second, false)
        }
        // Preparation starts only after the user confirms the warning that the current database
        // will be moved to backup and replaced.
        binding.startPlayback.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setMessage("Current database will be stored under backup folder and a new one will be created based on sensors data file.")
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    viewModel.preparePlayback()
                }
                .setNegativeButton(android.R.string.cancel, null).show()
        }
        viewModel.availableRangesMessage.observe(viewLifecycleOwner) {
            binding.timeRange.text = it
        }
        viewModel.selectedTimeRange.observe(viewLifecycleOwner) {
            binding.selecteRange.text = it
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // INVISIBLE rather than GONE keeps the progress view's space, so the layout does not
            // shift while loading.
            binding.progress.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
        viewModel.isPlaybackEnable.observe(viewLifecycleOwner) {
            binding.startPlayback.isEnabled = it
        }
        // Only a true value opens the restart dialog; it cannot be cancelled, so the user's one
        // choice is to confirm, which kills the process.
        viewModel.onRestart.observe(viewLifecycleOwner) {
            if (it) {
                AlertDialog.Builder(requireContext())
                .setMessage("Restart process")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    restartEverything()
                }.show()
            }
        }
        viewModel.showMessage.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }
}
