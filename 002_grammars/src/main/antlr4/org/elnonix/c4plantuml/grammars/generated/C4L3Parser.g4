parser grammar C4L3Parser;

options { tokenVocab = C4L3Lexer; }

diagram : STARTUML include+ l3_title? statement* footer* ENDUML EOF ;

include : INCLUDE ;

footer : FOOTER LPAREN String comma String RPAREN ;

l3_title : title ;

title : TITLE LPAREN String (comma String)? RPAREN ;

statement : enterprise_boundary | boundary | relationship | cloud | person | person_ext | system | system_ext | container_boundary | container | component | layout ;

enterprise_boundary : ENTERPRISE_BOUNDARY LPAREN Alias comma String RPAREN LBRACE statement* RBRACE ;

boundary : BOUNDARY LPAREN Alias comma Alias comma String RPAREN ;

relationship : REL LPAREN Alias comma Alias comma String (comma String)? RPAREN ;

cloud : CLOUD LPAREN Alias comma String comma String RPAREN ;

person : PERSON LPAREN Alias comma String comma String RPAREN ;

person_ext : PERSON_EXT LPAREN Alias comma String comma String RPAREN ;

system : SYSTEM LPAREN Alias comma String comma String RPAREN ;

system_ext : SYSTEM_EXT LPAREN Alias comma String comma String RPAREN ;

container_boundary : CONTAINER_BOUNDARY LPAREN Alias comma String RPAREN LBRACE statement* RBRACE ;

container : CONTAINER LPAREN Alias comma String comma String comma String RPAREN ;

component : (COMPONENT | COMPONENT_DB) LPAREN Alias comma String comma String comma String RPAREN ;

layout : LAY LPAREN Alias comma Alias RPAREN ;

comma : COMMA ;
