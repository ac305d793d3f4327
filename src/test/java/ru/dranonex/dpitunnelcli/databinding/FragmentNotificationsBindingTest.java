/*
 * Inflates the notifications layout through its generated view binding, with no parent, and checks
 * that the binding's one field holds the view with id text_notifications.
 */
package ru.dranonex.dpitunnelcli.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.dranonex.dpitunnelcli.R;

@RunWith(RobolectricTestRunner.class)
public class FragmentNotificationsBindingTest {
  // The layout holds the one view the binding looks up.
  @Test
  public void inflatesWithItsTextView() {
    FragmentNotificationsBinding binding = FragmentNotificationsBinding.inflate(
        LayoutInflater.from(RuntimeEnvironment.getApplication()));
    assertEquals(R.id.text_notifications, binding.textNotifications.getId());
  }
}
