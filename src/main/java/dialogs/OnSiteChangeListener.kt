package dialogs

/**
 * Listener type of BottomSheetAdapter.setOnSiteChangeListener; nothing calls it yet.
 */
interface OnSiteChangeListener
