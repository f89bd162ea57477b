package shared

import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.TokenizationEnforceData
import com.alralin.ui.ActionBottomSheet
import com.alralin.ui.ActionMode
import com.alralin.ui.bottomsheets.DPayBottomSheet
import com.alralin.ui.bottomsheets.TokenisationBottomSheet
import common.ActionSheetConfig
import o.TokenisationSheetData

/** Builds the card screens' sheets with their arguments bound. */
internal object BottomSheetFactory {

    fun newActionSheet(
        requestCode: Int,
        mode: ActionMode,
        imageUrl: String?,
        headerText: String?,
        longMessages: ArrayList<String>?,
        descriptionPointers: ArrayList<String>?,
        infoLink: String?,
        infoLinkText: String?,
        primaryText: String?,
        secondaryText: String?
    ): ActionBottomSheet = ActionBottomSheet().apply {
        bindArguments(
            ActionSheetConfig.ActionArguments(
                requestCode, mode, imageUrl, headerText, longMessages, descriptionPointers,
                infoLink, infoLinkText, primaryText, secondaryText
            )
        )
    }

    /** The enforced tokenisation sheet for the card's enforce data. */
    fun newTokenisationSheet(
        data: TokenizationEnforceData,
        consentType: ConsentType,
        flow: CardConsentFlowEnum
    ): TokenisationBottomSheet = TokenisationBottomSheet().apply {
        bindArguments(
            TokenisationSheetData.TokenisationArguments(
                data.headerText.orEmpty(), data.longMessages?.let { ArrayList(it) },
                data.bulletPointers?.let { ArrayList(it) }, data.artwork,
                consentType, flow, true
            )
        )
    }

    /** A two-button sheet; its buttons come back to the parent with requestCode. */
    fun newDialogSheet(
        title: String,
        message: String,
        requestCode: Int,
        primaryTitle: String,
        secondaryTitle: String
    ): DPayBottomSheet = DPayBottomSheet().apply {
        bindArguments(SheetArguments.BottomSheetArgs(title, message, primaryTitle, secondaryTitle, requestCode))
    }
}
