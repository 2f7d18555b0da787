package app.channel

/** The component that ComponentRenderer2 kind 27 draws (through ChannelFactory.ChannelContent); it offers nothing to draw. */
interface ChannelComponent
