package common

import com.app.dream11.chat.reaction.ChatReactionUserItemVM
import shared.ItemAdapter

/** The reactions list's rows (ChatReactionListingFragment): the tree's item adapter over its user rows. */
typealias ChatReactionListAdapter = ItemAdapter<ChatReactionUserItemVM>
