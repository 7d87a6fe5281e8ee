/*
 * Checks that the support button on the page of a site that is still connecting opens the chat. It
 * opens home on site 13 and finds SiteConnectionHomeFragment under MainFragment. It then clicks
 * that page's addButton through its data binding. ChatActivity must be finishing by the time it is
 * taken, and the next start must be the messaging screen. The chat visitor's name and email are
 * read back from the chat SDK's profile provider.
 */
package com.client.de.activity.chat

import androidx.databinding.DataBindingUtil
import com.client.de.AppTestSupport
import com.client.de.activity.container.connection.SiteConnectionHomeFragment
import com.client.de.activity.container.fragments.MainFragment
import com.client.de.databinding.FragmentSiteConnectionHomeBindingImpl
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zendesk.chat.Chat
import zendesk.messaging.MessagingActivity

/** Support chat, opened from the button of the connecting site's page. */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = AppTestSupport.startBackend()
        @AfterClass @JvmStatic fun stop() = AppTestSupport.stopBackend()
    }

    @After fun close() = AppTestSupport.closeAll()

    @Test
    fun connectionPageButtonOpensTheChatAsTheSessionsVisitor() {
        val home = AppTestSupport.openHome("13")
        val main = home.supportFragmentManager.fragments.first { it is MainFragment }
        val page = main.childFragmentManager.fragments.first { it is SiteConnectionHomeFragment }
        // The binding is taken from the fragment's root view; the !! fails if that view has no
        // FragmentSiteConnectionHomeBinding.
        DataBindingUtil.getBinding<FragmentSiteConnectionHomeBindingImpl>(page.requireView())!!.addButton.performClick()

        val chat = AppTestSupport.startNext()
        // ChatActivity only passes the user on: it sets things up and finishes before the
        // messaging screen is taken.
        assertTrue(chat is ChatActivity && chat.isFinishing)
        assertTrue(AppTestSupport.startNext() is MessagingActivity)
        // The visitor is read from the chat SDK itself, so the check covers what the SDK actually
        // received rather than what the app meant to send.
        val visitor = Chat.INSTANCE.providers()!!.profileProvider().visitorInfo
        assertEquals("Ridge Ave", visitor.name)
        assertEquals(AppTestSupport.ACCOUNT, visitor.email)
    }
}
