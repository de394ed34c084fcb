package unnamed;

import androidx.compose.ui.platform.WindowRecomposerFactory;

/**
 * Adds no fields or methods of its own beyond implementing the factory interface.
 */
public final class WindowRecomposerFactoryImpl implements WindowRecomposerFactory {
}
